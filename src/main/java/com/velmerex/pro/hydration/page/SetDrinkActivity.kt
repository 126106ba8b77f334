/*
 * Edits the drink type and amount, starting from values saved in AppPrefs. onCreate attaches
 * shared DrinkTypeClick listeners to the four type icons and five amount chips, and
 * AmountTextWatcher to the custom amount field. It then highlights the current selection and calls
 * updateView. updateView shows the chosen icon and formatted amount and writes both values back to
 * AppPrefs, so each call saves the current state.
 */
package com.velmerex.pro.hydration.page

import calvoto.SetDrinkBinding
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import checks.Checks
import com.google.android.material.textfield.AmountTextWatcher
import com.velmerex.pro.hydration.bean.DrinkType
import com.waterdrink.time.reminder.dailyu.R
import messages.MessageBuilder
import app.prefs.AppPrefs
import ui.DrinkTypeClick

// 设置喝水
class SetDrinkActivity : AppCompatActivity() {
    companion object {
        const val amountDefault = 0
    }

    val binding by lazy { SetDrinkBinding.inflate(layoutInflater) }

    /**
     * Falls back to Water when nothing is saved; valueOf throws IllegalArgumentException if the
     * stored string matches no DrinkType constant.
     */
    var drinkType = DrinkType.valueOf(
        AppPrefs.drinkTypePref ?: DrinkType.Water.name
    )

    var amount = AppPrefs.drinkAmount

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The listener fields are declared below onCreate but are initialized at construction, so
        // they are already non-null here.
        binding.waterIcon.setOnClickListener(typeClickListener)
        binding.milkIcon.setOnClickListener(typeClickListener)
        binding.beverageIcon.setOnClickListener(typeClickListener)
        binding.caffeIcon.setOnClickListener(typeClickListener)

        binding.chip1.setOnClickListener(amountClickListener)
        binding.chip2.setOnClickListener(amountClickListener)
        binding.chip3.setOnClickListener(amountClickListener)
        binding.chip4.setOnClickListener(amountClickListener)
        binding.chip5.setOnClickListener(amountClickListener)

        binding.backButton.setOnClickListener(DrinkTypeClick(this@SetDrinkActivity,0))

        binding.chipEdit.addTextChangedListener(AmountTextWatcher(this@SetDrinkActivity,1))

        // Initial state
        binding.waterIcon.setBackgroundResource(R.drawable.shape_type_unselect_bg)
        binding.milkIcon.setBackgroundResource(R.drawable.shape_type_unselect_bg)
        binding.beverageIcon.setBackgroundResource(R.drawable.shape_type_unselect_bg)
        binding.caffeIcon.setBackgroundResource(R.drawable.shape_type_unselect_bg)
        // Every icon was reset above, so only the icon matching drinkType ends up highlighted.
        when (drinkType) {
            DrinkType.Water -> {
                binding.waterIcon.setBackgroundResource(R.drawable.shape_type_select_bg)
            }


            DrinkType.Milk -> {
                binding.milkIcon.setBackgroundResource(R.drawable.shape_type_select_bg)
            }


            DrinkType.Beverage -> {
                binding.beverageIcon.setBackgroundResource(R.drawable.shape_type_select_bg)
            }


            DrinkType.Caffe -> {
                binding.caffeIcon.setBackgroundResource(R.drawable.shape_type_select_bg)
            }
        }

        binding.chip1.setBackgroundResource(R.drawable.shape_unselect_bg)
        binding.chip2.setBackgroundResource(R.drawable.shape_unselect_bg)
        binding.chip3.setBackgroundResource(R.drawable.shape_unselect_bg)
        binding.chip4.setBackgroundResource(R.drawable.shape_unselect_bg)
        binding.chip5.setBackgroundResource(R.drawable.shape_unselect_bg)
        binding.chipEdit.setBackgroundResource(R.drawable.shape_unselect_bg)

        // Preset amounts map to chips: 100 to chip1, 200 to chip2, 250 to chip3, 300 to chip4 and
        // 400 to chip5. Any other value, such as 150, highlights the custom chipEdit field
        // instead.
        when (amount) {
            100 -> {
                binding.chip1.setBackgroundResource(R.drawable.shape_type_select_bg)
            }

            200 -> {
                binding.chip2.setBackgroundResource(R.drawable.shape_type_select_bg)
            }

            250 -> {
                binding.chip3.setBackgroundResource(R.drawable.shape_type_select_bg)
            }

            300 -> {
                binding.chip4.setBackgroundResource(R.drawable.shape_type_select_bg)
            }

            400 -> {
                binding.chip5.setBackgroundResource(R.drawable.shape_type_select_bg)
            }

            else -> {
                binding.chipEdit.setBackgroundResource(R.drawable.shape_type_select_bg)
            }
        }

        // Applies the loaded type and amount to the display and writes them back to AppPrefs.
        updateView()
    }

    /**
     * One listener instance serves all four type icons; amountClickListener likewise serves all
     * five chips.
     */
    private val typeClickListener = DrinkTypeClick(this@SetDrinkActivity,1)

    private val amountClickListener = DrinkTypeClick(this@SetDrinkActivity,2)

    /**
     * Call after changing drinkType or amount. The else-less when means DrinkType has exactly
     * these four constants, so adding one requires a new icon branch.
     */
    fun updateView() {
        val type = drinkType
        val drawableId = when (type) {
            DrinkType.Caffe -> R.drawable.coffee_icon
            DrinkType.Beverage -> R.drawable.martini_icon
            DrinkType.Water -> R.drawable.glass_water_icon
            DrinkType.Milk -> R.drawable.milk_icon
        }
        binding.peerDisplay.setIconResource(drawableId)
        // String.format uses the default locale, so with a format such as "%d ml" an amount of 250
        // appears as "250 ml".
        binding.peerDisplay.text = String.format(getString(R.string.ml_format), amount)
        // Saved with toString, which must equal the constant name for the valueOf call on the next
        // launch to read it back.
        AppPrefs.drinkTypePref = drinkType.toString()
        AppPrefs.retryDelayPref = amount
    }
}
