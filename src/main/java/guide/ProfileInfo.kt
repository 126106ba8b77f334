package guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.prefs.AppPrefs
import calvoto.FragmentGenderBinding
import com.velmerex.pro.hydration.bean.Gender
import com.waterdrink.time.reminder.dailyu.R

// The gender page: a click on an icon chooses that gender.
class ProfileInfo : Fragment(), View.OnClickListener {
    var gender = AppPrefs.gender
    lateinit var binding: FragmentGenderBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGenderBinding.inflate(inflater, container)
        binding.maleIcon.setOnClickListener(this)
        binding.femaleIcon.setOnClickListener(this)
        updateSelection()
        return binding.root
    }

    override fun onClick(view: View) {
        gender = if (view == binding.maleIcon) Gender.Male else Gender.Female
        updateSelection()
    }

    fun updateSelection() {
        binding.maleIcon.setBackgroundResource(if (gender == Gender.Male) R.drawable.shape_select_bg else R.drawable.shape_unselect_bg)
        binding.femaleIcon.setBackgroundResource(if (gender == Gender.Female) R.drawable.shape_select_bg else R.drawable.shape_unselect_bg)
    }
}
