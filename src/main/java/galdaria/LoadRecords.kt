/*
 * Loads today's drink records from Room with a blocking query and stores them in the fragment's
 * drinks. It then totals the amounts against the daily goal. On the main dispatcher it refreshes
 * the list adapter, the amount and percent texts, and floatView.
 */
package galdaria

import com.waterdrink.time.reminder.dailyu.R
import androidx.room.RoomSQLiteQuery
import gartador.DrinkRecordRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.DrinkRecord
import app.prefs.AppPrefs
import kotlin.math.roundToInt

suspend fun HomeFragment.loadRecords() {
    val db = database
    val now = System.currentTimeMillis()
    val (todayStart, todayEnd) = DrinkRecordRepository.dayRange(now)
    val startMillis = todayStart.timeInMillis
    val endMillis = todayEnd.timeInMillis

    // Read today's records with a query bound to the day's range
    val query = RoomSQLiteQuery.acquire(
        "SELECT * FROM DrinkRecord WHERE timeMillis BETWEEN ? AND ?",
        2
    )
    // BETWEEN includes both ends, so records stamped exactly at todayStart or todayEnd count
    // toward today.
    query.bindLong(1, startMillis)
    query.bindLong(2, endMillis)
    val roomDatabase = db.database
    // The query below blocks, so Room asserts that it is not running inside a suspending
    // transaction.
    roomDatabase.assertNotSuspendingTransaction()
    val cursor = roomDatabase.query(query, null)
    val todayRecords = try {
        val amountIndex = cursor.getColumnIndexOrThrow("amount")
        val timeIndex = cursor.getColumnIndexOrThrow("timeMillis")
        val typeIndex = cursor.getColumnIndexOrThrow("drinkType")
        val goalIndex = cursor.getColumnIndexOrThrow("dailyGoal")
        val list = ArrayList<DrinkRecord>(cursor.count)
        while (cursor.moveToNext()) {
            list.add(
                DrinkRecord(
                    amount = cursor.getInt(amountIndex),
                    timeMillis = cursor.getLong(timeIndex),
                    drinkType = DrinkRecordRepository.drinkTypeFromName(cursor.getString(typeIndex)),
                    dailyGoal = if (cursor.isNull(goalIndex)) null else cursor.getInt(goalIndex)
                )
            )
        }
        list
    } finally {
        cursor.close()
        query.release()
    }
    drinks = todayRecords

    // Calculate stats
    val amount = todayRecords.sumOf { it.amount }
    val goal = AppPrefs.dailyGoal
    // A goal of zero gives 0 instead of dividing by zero. Otherwise 1500 of 2000 gives 75, and
    // going past the goal passes 100, so 2500 gives 125.
    val percent = if (goal == 0) 0 else (amount.toFloat() / goal * 100).roundToInt()

    // Update UI on main dispatcher
    withContext(Dispatchers.Main) {
        adapter.run {
            items = drinks
            notifyDataSetChanged()
        }
        binding.run {
            // If the fragment has no context, the text is set to null.
            valueText.text = context?.getString(R.string.ml_format)?.let {
                String.format(
                    it,
                    amount
                )
            }
            percentText.text = context?.getString(R.string.percent_format)?.let {
                String.format(
                    it,
                    percent
                )
            }
            floatView.progress = percent
        }
    }
}
