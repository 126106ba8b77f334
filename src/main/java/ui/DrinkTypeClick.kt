package ui

import android.view.View
import com.velmerex.pro.hydration.bean.DrinkType
import com.velmerex.pro.hydration.page.SetDrinkActivity
import com.waterdrink.time.reminder.dailyu.R

// Set drink's click listeners: #0 back closes the screen, #1 picks the clicked drink type, #2 the clicked chip's amount.
class DrinkTypeClick(val activity: SetDrinkActivity, val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val binding = activity.binding
        when (index) {
            1 -> {
                activity.drinkType = when (v) {
                    binding.waterIcon -> DrinkType.Water
                    binding.milkIcon -> DrinkType.Milk
                    binding.beverageIcon -> DrinkType.Beverage
                    else -> DrinkType.Caffe
                }
                listOf(binding.waterIcon, binding.milkIcon, binding.beverageIcon, binding.caffeIcon).forEach { it.setBackgroundResource(R.drawable.shape_type_unselect_bg) }
                v.setBackgroundResource(R.drawable.shape_type_select_bg)
                activity.updateView()
            }
            2 -> {
                activity.amount = when (v) {
                    binding.chip1 -> 100
                    binding.chip2 -> 200
                    binding.chip3 -> 250
                    binding.chip4 -> 300
                    else -> 400
                }
                listOf(binding.chip1, binding.chip2, binding.chip3, binding.chip4, binding.chip5, binding.chipEdit).forEach { it.setBackgroundResource(R.drawable.shape_unselect_bg) }
                v.setBackgroundResource(R.drawable.shape_type_select_bg)
                activity.updateView()
            }
            else -> activity.finish()
        }
    }
}
