package guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import app.prefs.AppPrefs
import calvoto.WeightFragmentBinding
import com.waterdrink.time.reminder.dailyu.R

// The weight page: the seek bar sets the weight in lb, the unit it is stored in.
class WeightInfo : Fragment(), SeekBar.OnSeekBarChangeListener {
    var weight = AppPrefs.weight
    lateinit var binding: WeightFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WeightFragmentBinding.inflate(inflater, container)
        binding.seekBar.max = 400
        binding.seekBar.progress = weight
        updateWeightText()
        binding.seekBar.setOnSeekBarChangeListener(this)
        return binding.root
    }

    fun updateWeightText() {
        binding.weightText.text = getString(R.string.lb_format, weight)
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        weight = progress
        updateWeightText()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
