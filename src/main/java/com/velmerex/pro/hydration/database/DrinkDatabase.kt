/*
 * Room database with a single abstract accessor, drinkDao, for Room to implement.
 */
package com.velmerex.pro.hydration.database

import dao.DrinkDao
import androidx.room.RoomDatabase

abstract class DrinkDatabase : RoomDatabase() {
    abstract fun drinkDao(): DrinkDao
}
