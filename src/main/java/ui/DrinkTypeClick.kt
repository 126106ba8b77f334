package ui

import android.view.View
import com.velmerex.pro.hydration.bean.DrinkType
import com.velmerex.pro.hydration.page.SetDrinkActivity
import com.waterdrink.time.reminder.dailyu.R

// Set drink's click listeners: #0 back closes the screen, #1 picks the clicked drink type, #2 the clicked chip's amount.
class DrinkTypeClick(val activity: SetDrinkActivity, val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val b = activity.binding
        when (index) {
            1 -> {
                activity.drinkType = when (v) {
                    b.waterIcon -> DrinkType.Water
                    b.milkIcon -> DrinkType.Milk
                    b.beverageIcon -> DrinkType.Beverage
                    else -> DrinkType.Caffe
                }
                listOf(b.waterIcon, b.milkIcon, b.beverageIcon, b.caffeIcon).forEach { it.setBackgroundResource(R.drawable.shape_type_unselect_bg) }
                v.setBackgroundResource(R.drawable.shape_type_select_bg)
                activity.updateView()
            }
            2 -> {
                activity.amount = when (v) {
                    b.chip1 -> 100
                    b.chip2 -> 200
                    b.chip3 -> 250
                    b.chip4 -> 300
                    else -> 400
                }
                listOf(b.chip1, b.chip2, b.chip3, b.chip4, b.chip5, b.chipEdit).forEach { it.setBackgroundResource(R.drawable.shape_unselect_bg) }
                v.setBackgroundResource(R.drawable.shape_type_select_bg)
                activity.updateView()
            }
            else -> activity.finish()
        }
    }
}
