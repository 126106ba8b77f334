package com.velmerex.pro.hydration.database

import dao.DrinkDao
import storage.SqlDriver

abstract class DrinkDatabase : SqlDriver() {
    abstract fun drinkDao(): DrinkDao
}
