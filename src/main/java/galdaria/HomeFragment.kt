/*
 * Shows the home screen: a goal line with the goal number highlighted, the amount per drink, a
 * record list backed by ReminderAdapter, and buttons to log a drink, set the amount per drink, or
 * open history. onCreateView inflates the binding and wires the list and click listeners. This
 * must happen before onStart, because onStart calls refreshTodayInfo, which writes into the
 * binding. Logging a drink and reloading data run as jobs on the background dispatcher, and each
 * job is handed this fragment.
 */
package galdaria

import ui.reminder.adapter.ReminderAdapter
import core.AppContainer
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import calvoto.HomeFragmentBinding
import app.prefs.AppPrefs
import data.DefaultDrinks
import com.velmerex.pro.hydration.page.HistoryActivity
import com.velmerex.pro.hydration.page.SetDrinkActivity
import com.waterdrink.time.reminder.dailyu.R
import util.AppUtils
import core.AppDispatchers
import core.StringDecoder
import strings.MessageBuilder
import checks.Checks
import kotlinx.coroutines.launch

//首页
class HomeFragment : Fragment(), View.OnClickListener {
    companion object{
        @JvmField
        val DEFAULT_INDEX = 0

    }
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: HomeFragmentBinding
    var drinks = DefaultDrinks.drinks
    /**
     * Created on first use and attached to recordList in onCreateView.
     */
    val adapter by lazy { ReminderAdapter() }
    val database by lazy { AppContainer.database.drinkDao() }
    fun refreshTodayInfo() {
        val goal = AppPrefs.dailyGoal
        val goalText = String.format(getString(R.string.today_gaol_format), goal)
        val spanText = SpannableString(goalText)


        val node = MessageBuilder.build(Checks.decode(""), Checks.decode(""))
        // The span covers the goal's digits plus the two characters after them; for goal 2000 it
        // starts at length minus 6, so the formatted text must end with the number and two more
        // characters.
        val highlightColor = resources.getColor(R.color.home_primary, null)

        // highlight the goal value at the end of the text
        spanText.setSpan(
            ForegroundColorSpan(highlightColor),
            spanText.length - goal.toString().length - 2,
            spanText.length,
            0
        )
        binding.goalText.text = spanText
        val text = getString(R.string.ml_format)
        val ml = String.format(text, AppPrefs.drinkAmount)
        binding.peerText.text = ml

        // The goal and amount texts are set synchronously above, while RefreshJob gets this
        // fragment and runs on the background dispatcher.
        AppUtils.appScope().launch(AppDispatchers.background, block = RefreshJob(this))


    }
    override fun onClick(v: View?) {
        // Views are matched by identity against the binding, so this relies on onCreateView having
        // set the listeners on these same views.
        if (v == binding.drinkButton){
            AppUtils.appScope().launch(AppDispatchers.background, block = DrinkButtonJob(this))
        }else if (v == binding.setPeerButton){
            startActivity(Intent(context, SetDrinkActivity::class.java))
        }else if (v == binding.historyTitle){
            startActivity(Intent(context,HistoryActivity::class.java))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HomeFragmentBinding.inflateWithParent(layoutInflater, container)
        val layoutManager = LinearLayoutManager(context)
        StringDecoder.decode("", "")
        binding.recordList.adapter = adapter
        binding.recordList.layoutManager = layoutManager
        binding.drinkButton.setOnClickListener(this)
        binding.setPeerButton.setOnClickListener(this)
        binding.historyTitle.setOnClickListener(this)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so a new goal or amount per drink saved in another screen
        // shows when the user returns here.
        refreshTodayInfo()
    }

}
