/*
 * Shows the user's saved profile values: gender, weight in kg and as stored, wake-up time, bedtime
 * and daily goal. Each value opens the same edit screen, and an integer extra tells that screen
 * which field to edit. onStart rereads AppPrefs, so edits made there appear when the user comes
 * back. A separate button opens the privacy page.
 */
package galdaria

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import calvoto.FragmentSettingBinding as ProfileFragmentBinding
import app.prefs.AppPrefs
import com.velmerex.pro.hydration.page.ReEditActivity
import com.velmerex.pro.hydration.page.WebPrivacyActivity
import com.waterdrink.time.reminder.dailyu.R
import util.AppUtils
import core.StringDecoder
import java.text.DecimalFormat

class ProfileFragment : Fragment(), View.OnClickListener {
    private lateinit var binding: ProfileFragmentBinding
    /**
     * Formats each of the two numbers that make up a displayed time.
     */
    private val decimalFormat = DecimalFormat(StringDecoder.decode("", ""))

    override fun onClick(v: View?) {
        // The click maps to a field code from 0 to 4. The privacy button and any other view give
        // -1, which starts no edit screen.
        val type = if (v == binding.genderEdit) {
            0
        } else if (v == binding.weightEdit) {
            1
        } else if (v == binding.wakeUpEdit) {
            2
        } else if (v == binding.bedTimeEdit) {
            3
        } else if (v == binding.goalEdit) {
            4
        } else {
            // The privacy page opens here, inside the -1 branch, so it never also starts the edit
            // screen.
            if (v == binding.privacyBtn) {
                startActivity(Intent(context, WebPrivacyActivity::class.java))
            }
            -1
        }

        if (type != -1) {
            val intent = Intent(context, ReEditActivity::class.java)
            intent.putExtra(StringDecoder.decode("", ""), type)
            startActivity(intent)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProfileFragmentBinding.inflateWithParent(layoutInflater, container)
        StringDecoder.decode("", "")
        binding.genderEdit.setOnClickListener(this)
        binding.weightEdit.setOnClickListener(this)
        binding.wakeUpEdit.setOnClickListener(this)
        binding.bedTimeEdit.setOnClickListener(this)
        binding.goalEdit.setOnClickListener(this)
        binding.privacyBtn.setOnClickListener(this)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Gender is shown as the pref's toString, without mapping it to a label.
        val genderText = AppPrefs.gender.toString()
        binding.genderValue.text = genderText

        // weight
        val lbWeight = AppPrefs.weight
        // Dividing by 2.204622 converts pounds to kilograms; for example, 154 gives about 69.85
        // before AppUtils.roundToInt.
        val kgWeight = AppUtils.roundToInt(lbWeight / 2.204622)

        // The format receives the converted kg value first and then the raw stored weight.
        val weightText = String.format(
            getString(R.string.weight_format),
            kgWeight,
            AppPrefs.weight
        )
        binding.weightValue.text = weightText

        // The wake-up time is built from pageSize and flagPref, and the bedtime below from
        // endHourPref and progressPref, each part passed through decimalFormat.
        val wakeUpText = String.format(
            getString(R.string.time_format),
            decimalFormat.format(AppPrefs.pageSize), decimalFormat.format(AppPrefs.flagPref)
        )
        binding.wakeUpValue.text = wakeUpText

        val bedTimeText = String.format(
            getString(R.string.time_format),
            decimalFormat.format(AppPrefs.endHourPref), decimalFormat.format(AppPrefs.progressPref)
        )

        binding.bedTimeValue.text = bedTimeText

        // goal
        val goalText = String.format(getString(R.string.ml_format), AppPrefs.dailyGoal)
        binding.goalValue.text = goalText
    }
}
