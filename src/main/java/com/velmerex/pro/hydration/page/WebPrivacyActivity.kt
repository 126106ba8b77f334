/*
 * Shows the privacy page: the layout is inflated lazily when setContentView first reads the
 * binding, its web view loads the URL from the privacy_url string, and the back button gets a
 * ScreenClickListener built from this activity.
 */
package com.velmerex.pro.hydration.page

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.applovin.impl.a.a.ScreenClickListener
import com.waterdrink.time.reminder.dailyu.R

import calvoto.ActivityWebPrivacyBinding

import app.hydration.flow.ActivityViewInflater

class WebPrivacyActivity : AppCompatActivity() {
    private val binding by lazy { ActivityViewInflater(this, 7)() as ActivityWebPrivacyBinding }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.webView.loadUrl(getString(R.string.privacy_url))
        binding.backBtn.setOnClickListener(ScreenClickListener(this, 12))
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }
}
