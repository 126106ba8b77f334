/*
 * Lets the user pick an hour and a minute on two seek bars, starting from AppPrefs.pageSize and
 * AppPrefs.flagPref, and shows them as text through time_format. Each bar gets a
 * TimeSeekBarListener holding this fragment, with 0 for the hour bar and 1 for the minute bar.
 */
package galdaria

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import calvoto.WakeUpFragmentBinding
import app.prefs.AppPrefs
import com.waterdrink.time.reminder.dailyu.R
import java.text.DecimalFormat

class WakeUpFragment : Fragment() {
    lateinit var binding: WakeUpFragmentBinding
    var hour = AppPrefs.pageSize
    var minute = AppPrefs.flagPref
    val timeFormat = DecimalFormat(iry.TextJoiner.join(niyo.StringDecoder.decode(""), niyo.StringDecoder.decode("")))

    fun updateTimeText() {
        // Hour and minute each pass through timeFormat before both fill time_format.
        binding.timeText.text = (getString(R.string.time_format).format(timeFormat.format(hour), timeFormat.format(minute)))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = calvoto.WakeUpFragmentBinding.inflateWithParent(layoutInflater, container)

        binding.hourSeekBar.run {
            // Hour runs from 0 to 23 and minute from 0 to 59, and these maxima are set before the
            // stored progress values are applied.
            max = 23
        }
        binding.minuteSeekBar.run {
            max = 59
        }

        binding.title.text = iry.TextJoiner.join(niyo.StringDecoder.decode(""), niyo.StringDecoder.decode(""))

        binding.hourSeekBar.run {
            progress = hour
        }
        binding.minuteSeekBar.run {
            progress = minute
        }
        updateTimeText()

        binding.hourSeekBar.setOnSeekBarChangeListener(TimeSeekBarListener(this, 0))
        binding.minuteSeekBar.setOnSeekBarChangeListener(TimeSeekBarListener(this, 1))

        return binding.root
    }
}
