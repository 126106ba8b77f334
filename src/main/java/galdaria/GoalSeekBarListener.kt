package galdaria

import android.widget.SeekBar

// The goal page's seek bar (#0): the goal is the progress + 1 ml.
class GoalSeekBarListener(val fragment: DailyGoalFragment, val index: Int) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        fragment.goal = progress + 1
        fragment.updateGoalText()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
