/*
 * Lets the user pick an interval from six chips and highlights the chip that matches the interval
 * field. onCreateView inflates the layout and underlines the doNotNeed text. It gives the six
 * chips one shared IntervalClickListener built with 0 and gives doNotNeed its own listener built
 * with 1, then calls updateSelection. updateSelection reads binding, so it can run only after
 * onCreateView has assigned it.
 */
package galdaria

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import calvoto.FragmentRemindBinding
import com.waterdrink.time.reminder.dailyu.R
import dot.OptionHolder
import iry.MessageBuilder
import niyo.Checks

class IntervalFragment : Fragment() {
    /**
     * updateSelection maps 30, 60, 90, 120 and 150 to chips, NO_INTERVAL to no chip and any other
     * value to chip0.
     */
    var interval = 0
    var optionHolder: OptionHolder? = null
    lateinit var binding: FragmentRemindBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRemindBinding.inflateWithParent(layoutInflater, container)
        val span = SpannableString(MessageBuilder.build(Checks.decode(""), Checks.decode("")))
        // The span runs from 0 to the full length, so the whole text is underlined.
        span.setSpan(UnderlineSpan(), 0, span.length, 0)
        binding.doNotNeed.text = span
        val listener = IntervalClickListener(this, 0)
        binding.chip30.setOnClickListener(listener);
        binding.chip60.setOnClickListener(listener);
        binding.chip90.setOnClickListener(listener);
        binding.chip2.setOnClickListener(listener);
        binding.chip25.setOnClickListener(listener);
        binding.chip0.setOnClickListener(listener);
        binding.doNotNeed.setOnClickListener(IntervalClickListener(this, 1))
        // Runs before the view is returned, so the first frame already shows the chip that matches
        // interval.
        updateSelection()
        return binding.root
    }

    fun updateSelection() {
        // All six chips are reset before one is highlighted; without this, a chip selected earlier
        // would stay highlighted next to the new one.
        binding.chip30.setBackgroundResource(R.drawable.shape_unselect_bg)
        binding.chip60.setBackgroundResource(R.drawable.shape_unselect_bg)
        binding.chip90.setBackgroundResource(R.drawable.shape_unselect_bg)
        binding.chip2.setBackgroundResource(R.drawable.shape_unselect_bg)
        binding.chip25.setBackgroundResource(R.drawable.shape_unselect_bg)
        binding.chip0.setBackgroundResource(R.drawable.shape_unselect_bg)
        // An interval of 0 leaves every chip unselected; any unlisted value selects chip0
        val currentChip =
            when (interval) {
                30 -> binding.chip30
                60 -> binding.chip60
                90 -> binding.chip90
                // For example, 120 highlights chip2, 150 highlights chip25, and 45 falls to else
                // and highlights chip0.
                120 -> binding.chip2
                150 -> binding.chip25
                NO_INTERVAL -> null
                else -> binding.chip0
            }
        currentChip?.setBackgroundResource(R.drawable.shape_select_bg)
    }

    companion object { const val NO_INTERVAL = 0 }
}
