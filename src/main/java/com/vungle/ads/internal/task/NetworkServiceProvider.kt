/*
 * Calling the provider gets or builds the VungleApiClient from the ServiceLocator instance for the
 * context held at construction.
 */
package com.vungle.ads.internal.task

import android.content.Context
import com.vungle.ads.ServiceLocator
import com.vungle.ads.internal.network.VungleApiClient
import kotlin.jvm.internal.Lambda

class NetworkServiceProvider(private val context: Context) : Lambda<VungleApiClient>(0), () -> VungleApiClient {
    override fun invoke(): VungleApiClient =
        ServiceLocator.getInstance(context).getOrBuild(VungleApiClient::class.java)
}
