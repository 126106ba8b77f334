/*
 * Checks that WebPrivacyActivity loads privacy.html from the app's assets into its WebView and
 * that the back button finishes the activity.
 */
package com.velmerex.pro.hydration.page

import android.webkit.WebView
import com.waterdrink.time.reminder.dailyu.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebPrivacyActivityTest {
    @Test
    fun loadsThePrivacyPageShippedInAssetsAndBackCloses() {
        val activity = Robolectric.buildActivity(WebPrivacyActivity::class.java).setup().get()
        val url = shadowOf(activity.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        assertEquals("file:///android_asset/privacy.html", url)
        // The asset name is the last segment of the URL. Opening it and reading bytes proves the
        // file ships in the assets, not merely that the URL was set.
        assertTrue(activity.assets.open(url.substringAfterLast('/')).use { it.readBytes().isNotEmpty() })
        activity.findViewById<android.view.View>(R.id.back_btn)!!.performClick()
        assertTrue(activity.isFinishing)
    }
}
