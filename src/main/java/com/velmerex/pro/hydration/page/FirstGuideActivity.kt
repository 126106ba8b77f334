/*
 * Shows the first guide screen by inflating its binding, setting it as content and then launching
 * FirstGuideLoader on lifecycleScope. That scope is cancelled when the activity is destroyed, so
 * the loader's work stops with it.
 */
package com.velmerex.pro.hydration.page

import calvoto.FirstGuideBinding
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.hydration.flow.FirstGuideLoader

// 第一次引导页面
class FirstGuideActivity : AppCompatActivity() {
    companion object {
        const val startIndex = 0
    }

    /**
     * Inflated lazily on first access, which happens in onCreate through setContentView.
     */
    private val binding by lazy { FirstGuideBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // 启动第一次引导流程
        lifecycleScope.launch(block = FirstGuideLoader(this, null) as suspend CoroutineScope.() -> Unit)
    }
}
