/*
 * Second guide screen that shows its layout and attaches ScreenClickListener to the continue
 * button. It registers an activity-result launcher when the activity is constructed and hands
 * results to ResultCallback, so other code can start activities through resultLauncher.
 */
package com.velmerex.pro.hydration.page

import calvoto.ActivitySecondaryGuideBinding
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import callback.ResultCallback
import com.applovin.impl.a.a.ScreenClickListener
import androidx.activity.result.contract.ActivityResultContracts
import runtime.Warnings

// 第二次引导页面
class SecondaryGuideActivity : AppCompatActivity() {
    companion object {
        const val resultCode = 0
    }

    private val binding by lazy { ActivitySecondaryGuideBinding.inflate(layoutInflater) }

    /**
     * registerForActivityResult must be called before the activity reaches STARTED; a field
     * initializer meets that because it runs at construction.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultCallback(this, 27))

    init {
        Warnings.warn("", "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.continueBtn.setOnClickListener(ScreenClickListener(this, 11))
    }
}
