/*
 * Hosts a ViewPager2 filled by MainPagesAdapter, with two tab views that switch pages when
 * clicked. onClick compares the clicked view with each tab by reference and scrolls the pager
 * smoothly to page 0 or 1. A MainTabPageCallback registered on the pager receives page changes,
 * including swipes.
 */
package com.velmerex.pro.hydration.page

import databinding.ActivityMainBinding
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.adapter.MainTabPageCallback
import ui.MainPagesAdapter
import app.hydration.flow.ServiceFactory

// 主界面
class MainActivity : AppCompatActivity(), View.OnClickListener {

    companion object {
        const val defaultIndex = 0
    }

    val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }

    /**
     * Built only on first access; nothing in onCreate reads it.
     */
    val pages by lazy { ServiceFactory.MainPages() }

    // 点击事件
    override fun onClick(v: View) {
        // Any view other than the two tabs falls through and is ignored.
        when {
            v == binding.firstTab -> binding.pager.setCurrentItem(0, true)
            v == binding.secondTab -> binding.pager.setCurrentItem(1, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        val adapter = MainPagesAdapter(this)

        binding.pager.registerOnPageChangeCallback(MainTabPageCallback(this, 2))

        binding.pager.adapter = adapter
        // Both tabs share this activity as listener, so every click is routed through onClick.
        binding.firstTab.setOnClickListener(this)
        binding.secondTab.setOnClickListener(this)
    }
}
