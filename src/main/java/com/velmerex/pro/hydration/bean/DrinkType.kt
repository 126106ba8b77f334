/*
 * Kinds of drink, each tied to the drawable used as its icon.
 */
package com.velmerex.pro.hydration.bean

import com.waterdrink.time.reminder.dailyu.R

enum class DrinkType(val iconId: Int) {
    Water(R.drawable.glass_water_icon),
    Milk(R.drawable.milk_icon),
    Beverage(R.drawable.martini_icon),
    Caffe(R.drawable.coffee_icon)
}
