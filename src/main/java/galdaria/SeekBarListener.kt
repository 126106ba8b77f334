package galdaria

import android.widget.SeekBar

// The bed-time page's seek bars: #0 sets the hour, #1 the minute.
class SeekBarListener(val fragment: TimeSettingFragment, val index: Int) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (index == 0) fragment.hour = progress else fragment.minute = progress
        fragment.updateTimeText()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
