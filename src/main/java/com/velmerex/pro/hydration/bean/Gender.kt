/*
 * The two genders that the daily goal calculation tells apart.
 */
package com.velmerex.pro.hydration.bean

enum class Gender {
    Male, Female
}
