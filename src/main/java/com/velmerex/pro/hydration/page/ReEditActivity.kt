package com.velmerex.pro.hydration.page

import databinding.ActivityReEditBinding
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import checks.Checks
import messages.MessageBuilder
import pages.AmountPicker
import galdaria.DailyGoalFragment
import pages.DateFormatter
import pages.Defaults
import pages.PageFactory
import pages.Selection
import ui.FragmentsProvider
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

    val picker = AmountPicker()

    val selection = Selection()

    val fragmentFactory = PageFactory()

    var currentFragment: Fragment? = null

    val formatter = DateFormatter()

    val dailyGoal = DailyGoalFragment()

    val defaultValues = Defaults()

    private val fragments: Array<Fragment> by lazy { FragmentsProvider.genderList(this) }
    private val defaultIndexValue: Int by lazy { FragmentsProvider.makeClickTracker(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val boundScreen = binding
        setContentView(boundScreen.root)
        val fragTrans = supportFragmentManager.beginTransaction()
        val readyFragments = fragments
        currentFragment = readyFragments[defaultIndexValue]
        // 添加初始 Fragment
        fragTrans.add(boundScreen.container.id, readyFragments[defaultIndexValue], null)
        fragTrans.commit()
        boundScreen.title.text = titles[defaultIndexValue]
        // 返回
        boundScreen.back.setOnClickListener(ReEditClickListener(this@ReEditActivity,0))
        // 下一步
        boundScreen.next.setOnClickListener(ReEditClickListener(this@ReEditActivity,1))
    }
}
