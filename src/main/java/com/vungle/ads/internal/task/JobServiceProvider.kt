/*
 * Calling the provider gets or builds the JobService from the ServiceLocator instance for the
 * stored context.
 */
package com.vungle.ads.internal.task

import android.content.Context
import com.vungle.ads.ServiceLocator
import kotlin.jvm.internal.Lambda
import scheduling.JobService

class JobServiceProvider(private val context: Context) : Lambda<JobService>(0), () -> JobService {
    override fun invoke(): JobService =
        ServiceLocator.getInstance(context).getOrBuild(JobService::class.java)
}
