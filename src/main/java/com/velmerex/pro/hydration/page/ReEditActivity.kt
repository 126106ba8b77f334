/*
 * Re-edit screen that shows one settings fragment in a container, with a title taken from the same
 * index. The page fragments are created as fields when the activity is constructed. ReEditLookup
 * lazily supplies the fragment array and the starting index. onCreate replaces the container's
 * content with the starting fragment, stores it in currentFragment, sets the matching title and
 * attaches ReEditClickListener to the back and next buttons.
 */
package com.velmerex.pro.hydration.page

import databinding.ActivityReEditBinding
import app.hydration.flow.ReEditLookup
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import checks.Checks
import messages.MessageBuilder
import guide.ProfileInfo
import galdaria.DailyGoalFragment
import galdaria.IntervalFragment
import galdaria.TimeSettingFragment
import galdaria.WakeUpFragment
import guide.WeightInfo
import ui.ReEditClickListener

// 重新编辑
class ReEditActivity : AppCompatActivity() {
    companion object {
        const val defaultIndex = 0
    }

    // 标题列表
    val titles = arrayOf(
        MessageBuilder.build(Checks.decode(""), Checks.decode("")),
        MessageBuilder.build(Checks.decode(""), Checks.decode("")),
        MessageBuilder.build(Checks.decode(""), Checks.decode("")),
        MessageBuilder.build(Checks.decode(""), Checks.decode("")),
        MessageBuilder.build(Checks.decode(""), Checks.decode(""))
    )

    private val binding by lazy { ActivityReEditBinding.inflate(layoutInflater) }

    val genderPage = ProfileInfo()

    val weightPage = WeightInfo()

    val wakeUpPage = WakeUpFragment()

    /**
     * Holds the fragment currently meant to be shown; null until onCreate sets it.
     */
    var currentFragment: Fragment? = null

    val bedTimePage = TimeSettingFragment()

    val dailyGoal = DailyGoalFragment()

    val intervalPage = IntervalFragment()

    /**
     * Both lazies call ReEditLookup with a different integer argument and cast the result, so a
     * wrong type fails with ClassCastException on first access.
     */
    private val fragments: Array<Fragment> by lazy { ReEditLookup(this, 1)() as Array<Fragment> }
    private val defaultIndexValue: Int by lazy { ReEditLookup(this, 0)() as Int }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val boundScreen = binding
        setContentView(boundScreen.root)
        val fragTrans = supportFragmentManager.beginTransaction()
        val readyFragments = fragments
        // Set before commit, which runs asynchronously, so currentFragment names the fragment
        // before it is actually attached.
        currentFragment = readyFragments[defaultIndexValue]
        // 添加初始 Fragment (replacing the one restored after a configuration change)
        fragTrans.replace(boundScreen.container.id, readyFragments[defaultIndexValue], null)
        fragTrans.commit()
        // Uses the same index as the fragment, keeping title and page in sync.
        boundScreen.title.text = titles[defaultIndexValue]
        // 返回
        boundScreen.back.setOnClickListener(ReEditClickListener(this@ReEditActivity,0))
        // 下一步
        boundScreen.next.setOnClickListener(ReEditClickListener(this@ReEditActivity,1))
    }
}
