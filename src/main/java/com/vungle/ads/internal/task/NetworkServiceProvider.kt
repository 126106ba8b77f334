package com.vungle.ads.internal.task

import android.content.Context
import com.vungle.ads.ServiceLocator
import com.vungle.ads.internal.network.NetworkClient
import kotlin.jvm.internal.Lambda

class NetworkServiceProvider(private val context: Context) : Lambda<NetworkClient>(0), () -> NetworkClient {
    override fun invoke(): NetworkClient =
        ServiceLocator.getInstance(context).getOrBuild(NetworkClient::class.java)
}
