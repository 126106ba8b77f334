/*
 * Runs a step-by-step setup guide that shows one page fragment at a time in a container, with a
 * title, progress bar and "n/total" indicator kept in step with it. Every button click goes
 * through goToPage. Moving before the first page just finishes the activity. Moving past the last
 * page copies the answers held by the profile, weight, wake-up, sleep, interval and goal objects
 * into AppPrefs, returns RESULT_OK and finishes.
 */
package com.velmerex.pro.hydration.page

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import core.AppContainer

import com.waterdrink.time.reminder.dailyu.R

import calvoto.ThirdGuideBinding

import galdaria.DailyGoalFragment
import galdaria.IntervalFragment
import galdaria.TimeSettingFragment
import galdaria.WakeUpFragment
import guide.ProfileInfo
import guide.WeightInfo

import app.prefs.AppPrefs

import app.hydration.flow.ActivityViewInflater
import app.hydration.flow.ThirdGuideFragments

import support.Checks

import text.MessageBuilder

class ThirdGuideActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Index of the shown page. goToPage assigns it before checking the range, so it briefly holds
     * -1 or pages.size just before the activity finishes.
     */
    var currentPage = 0
    private val binding by lazy { ActivityViewInflater(this, 6)() as ThirdGuideBinding }
    val profile = ProfileInfo()
    val weightInfo = WeightInfo()
    val wakeUpInfo = WakeUpFragment()
    val sleepInfo = TimeSettingFragment()
    /**
     * The interval page gets an optionHolder built from this activity, so it is set up before any
     * page is created.
     */
    val intervalInfo = IntervalFragment().apply { optionHolder = ThirdGuideFragments(this@ThirdGuideActivity, 1) }
    val goalFragment = DailyGoalFragment()
    @Suppress("UNCHECKED_CAST")
    private val pages by lazy { ThirdGuideFragments(this, 0)() as Array<Fragment> }
    /**
     * goToPage picks the title by page index, so there must be at least as many titles as pages or
     * titles[page] throws.
     */
    private val titles = arrayOf(
        MessageBuilder.build(Checks.decode(""), Checks.decode("")),
        MessageBuilder.build(Checks.decode(""), Checks.decode("")),
        MessageBuilder.build(Checks.decode(""), Checks.decode("")),
        MessageBuilder.build(Checks.decode(""), Checks.decode("")),
        MessageBuilder.build(Checks.decode(""), Checks.decode("")),
        MessageBuilder.build(Checks.decode(""), Checks.decode(""))
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Progress is set to the page index, so with 6 pages max is 7 and the last page shows
        // progress 5, never a full bar.
        binding.progressBar.max = pages.size + 1
        binding.nextButton.setOnClickListener(this)
        binding.prevButton.setOnClickListener(this)
        binding.skipButton.setOnClickListener(this)
        val transaction = supportFragmentManager.beginTransaction()
        // Every page is added, and the replace in the same transaction then removes them all from
        // the container and adds back only pages[currentPage].
        pages.forEach { transaction.add(binding.container.id, it) }
        transaction.replace(binding.container.id, pages[currentPage])
        binding.title.text = titles[0]
        binding.pageIndicator.text = MessageBuilder.build(Checks.decode(""), Checks.decode("")) + (pages.size)
        transaction.commit()
    }

    fun goToPage(page: Int) {
        currentPage = page
        when {
            page < 0 -> finish()
            page < pages.size -> {
                if (page == pages.size - 1) {
                    binding.nextButton.text = getString(R.string.start)
                } else {
                    binding.nextButton.text = getString(R.string.next)
                }
                binding.progressBar.progress = page
                binding.title.text = titles[page]
                binding.pageIndicator.text = "${page + 1}/${pages.size}"
                val transaction = supportFragmentManager.beginTransaction()
                val fragment = pages[page]
                // Each time the goal page is shown, its goal is recomputed from the current weight
                // and gender, replacing any value it held before.
                if (fragment is DailyGoalFragment) {
                    fragment.goal = AppContainer.calculateGoal(weightInfo.weight, profile.gender)
                }
                transaction.replace(binding.container.id, fragment);
                transaction.commit()
            }
            else -> {
                // Past the last page: store the collected answers and close the guide
                val gender = profile.gender
                AppPrefs.genderPref = gender.toString()
                AppPrefs.baseAmountPref = weightInfo.weight
                // The wake-up hour and minute go into pageSize and flagPref, and the sleep hour
                // and minute into endHourPref and progressPref.
                AppPrefs.pageSize = wakeUpInfo.hour
                AppPrefs.flagPref = wakeUpInfo.minute
                AppPrefs.endHourPref = sleepInfo.hour
                AppPrefs.progressPref = sleepInfo.minute
                AppPrefs.stampPref = intervalInfo.interval
                AppPrefs.dailyGoal = goalFragment.goal
                AppPrefs.optionalPref = true
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun onClick(view: View?) {
        if (view == binding.nextButton) {
            goToPage(currentPage + 1)
        } else if (view == binding.prevButton) {
            goToPage(currentPage - 1)
        } else if (view == binding.skipButton) {
            // Skip jumps to pages.size, which takes the save branch and stores whatever the
            // unvisited pages still hold.
            goToPage(pages.size)
        }
    }
}
