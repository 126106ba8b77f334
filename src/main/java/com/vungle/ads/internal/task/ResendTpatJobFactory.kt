/*
 * Builds the ResendTpatJob JobInfo at priority 0 with updateCurrent enabled.
 */
package com.vungle.ads.internal.task

internal object ResendTpatJobFactory {

    fun makeJobInfo(): JobInfo {
        return JobInfo("ResendTpatJob")
            .setPriority(0)
            .setUpdateCurrent(true)
    }
}
