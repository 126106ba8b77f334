/*
 * Shows an hour seek bar and a minute seek bar and renders their values as text. hour and minute
 * are read from AppPrefs when the fragment is constructed. onCreateView bounds the bars, copies
 * the two fields into them and renders the text. Only after that does it attach SeekBarListener
 * instances, built with 0 for the hour bar and 1 for the minute bar.
 */
package galdaria

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import calvoto.WakeUpFragmentBinding
import com.waterdrink.time.reminder.dailyu.R
import app.prefs.AppPrefs
import iry.MessageBuilder
import java.text.DecimalFormat
import niyo.Checks

class TimeSettingFragment : Fragment() {
    var hour = AppPrefs.endHourPref
    var minute = AppPrefs.progressPref
    val formatter = DecimalFormat(MessageBuilder.build(Checks.decode(""), Checks.decode("")))
    lateinit var binding: WakeUpFragmentBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WakeUpFragmentBinding.inflateWithParent(layoutInflater, container)
        // The bounds give progress ranges of 0..23 and 0..59, and they are set before progress so
        // the stored values are clamped to them.
        binding.hourSeekBar.max = 23
        binding.minuteSeekBar.max = 59
        binding.title.text = MessageBuilder.build(Checks.decode(""), Checks.decode(""))

        binding.hourSeekBar.progress = hour
        binding.minuteSeekBar.progress = minute
        updateTimeText()
        // The listeners are attached after the initial progress is set, so that setup does not
        // reach SeekBarListener.
        binding.hourSeekBar.setOnSeekBarChangeListener(SeekBarListener(this, 0))
        binding.minuteSeekBar.setOnSeekBarChangeListener(SeekBarListener(this, 1))
        return binding.root
    }

    fun updateTimeText() {
        binding.timeText.text =
            String.format(getString(R.string.time_format), formatter.format(hour), formatter.format(minute))
    }
}
