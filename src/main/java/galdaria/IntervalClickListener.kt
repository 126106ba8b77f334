package galdaria

import android.view.View

// The reminder interval page: #0 a chip selects its interval in minutes (chip0, id chip3, is three hours);
// #1 "do not need" clears the interval and moves on.
class IntervalClickListener(val fragment: IntervalFragment, val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        with(fragment) {
            interval = if (index == 1) 0 else when (view) {
                binding.chip30 -> 30
                binding.chip60 -> 60
                binding.chip90 -> 90
                binding.chip2 -> 120
                binding.chip25 -> 150
                else -> 180
            }
            updateSelection()
            if (index == 1) optionHolder?.invoke()
        }
    }
}
