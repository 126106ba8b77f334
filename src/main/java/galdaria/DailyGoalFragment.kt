/*
 * Shows the daily goal on a seek bar and as formatted text, starting from the stored
 * AppPrefs.dailyGoal. A GoalSeekBarListener is given this fragment, so it can reach its goal field
 * and updateGoalText.
 */
package galdaria

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import calvoto.FragmentGoalBinding
import app.prefs.AppPrefs
import com.waterdrink.time.reminder.dailyu.R

class DailyGoalFragment : Fragment() {
    lateinit var binding: FragmentGoalBinding
    var goal = AppPrefs.dailyGoal

    fun updateGoalText() {
        binding.amountText.text = getString(R.string.ml_format).format(goal)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentGoalBinding.inflateWithParent(layoutInflater, container)

        binding.goalSeekBar.run {
            max = 9999
            // Progress is the goal minus one, so a goal of 2000 puts the bar at 1999.
            progress = (goal - 1)
        }
        updateGoalText()
        binding.goalSeekBar.setOnSeekBarChangeListener(GoalSeekBarListener(this, 0))
        return binding.root
    }
}
