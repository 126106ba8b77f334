package galdaria

import app.prefs.AppPrefs
import com.velmerex.pro.hydration.bean.DrinkType
import kotlinx.coroutines.CoroutineScope
import model.DrinkRecord

// Home's drink button: stores one drink (the set amount and type, now, today's goal), then refreshes.
class DrinkButtonJob(val fragment: HomeFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val type = DrinkType.valueOf(AppPrefs.drinkTypePref ?: DrinkType.Water.name)
        fragment.database.insert(DrinkRecord(AppPrefs.drinkAmount, System.currentTimeMillis(), type, AppPrefs.dailyGoal))
        fragment.loadRecords()
    }
}
