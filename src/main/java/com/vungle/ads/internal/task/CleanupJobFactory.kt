/*
 * Builds the JobInfo for CleanupJob at priority 0. When adId is given, it goes into the extras
 * under AD_ID_KEY.
 */
package com.vungle.ads.internal.task

import android.os.Bundle

object CleanupJobFactory {

    fun makeJobInfo(adId: String? = null): JobInfo {
        return JobInfo("CleanupJob")
            .setPriority(0)
            .setExtras(Bundle().also { bundle ->
                adId?.let {
                    bundle.putString("AD_ID_KEY", it)
                }
            })
            .setUpdateCurrent(adId == null)
    }

}
