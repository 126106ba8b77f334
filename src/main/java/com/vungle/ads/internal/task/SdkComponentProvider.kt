/*
 * Calling the provider gets or builds the SdkComponent from the ServiceLocator instance for the
 * stored context.
 */
package com.vungle.ads.internal.task

import android.content.Context
import com.vungle.ads.ServiceLocator
import component.SdkComponent
import kotlin.jvm.internal.Lambda

class SdkComponentProvider(private val context: Context) : Lambda<SdkComponent>(0), () -> SdkComponent {
    override fun invoke(): SdkComponent =
        ServiceLocator.getInstance(context).getOrBuild(SdkComponent::class.java)
}
