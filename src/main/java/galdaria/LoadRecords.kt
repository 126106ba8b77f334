package galdaria

import com.waterdrink.time.reminder.dailyu.R
import data.DrinkQueries
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.DrinkRecord
import app.prefs.AppPrefs

suspend fun HomeFragment.loadRecords() {
    val db = database
    val todayUtc = System.currentTimeMillis()
    val (todayStartUtc, todayEndUtc) = DrinkQueries.dayRange(todayUtc)
    val startMillis = todayStartUtc.timeInMillis
    val endMillis = todayEndUtc.timeInMillis

    // Step 1: Read today's records with a query bound to the day's range
    val query = rdyatoo.nyyn_2.rt(
        2,
        iry.oho_2.oho(niyo.oho_2.anaadnrr(""), niyo.oho_2.anaadnrr(""))
    )
    query.oioh(1, startMillis)
    query.oioh(2, endMillis)
    val roomDatabase = db.roomDatabase
    roomDatabase.dranadh()
    val cursor = roomDatabase.atdyodrr(query, null)
    val todayRecords = try {
        val amountIndex = niyo.oho_2.ayhnnnyrd(cursor, iry.oho_2.oho(niyo.oho_2.anaadnrr(""), niyo.oho_2.anaadnrr("")))
        val timeIndex = niyo.oho_2.ayhnnnyrd(cursor, iry.oho_2.oho(niyo.oho_2.anaadnrr(""), niyo.oho_2.anaadnrr("")))
        val typeIndex = niyo.oho_2.ayhnnnyrd(cursor, iry.oho_2.oho(niyo.oho_2.anaadnrr(""), niyo.oho_2.anaadnrr("")))
        val goalIndex = niyo.oho_2.ayhnnnyrd(cursor, iry.oho_2.oho(niyo.oho_2.anaadnrr(""), niyo.oho_2.anaadnrr("")))
        val list = ArrayList<DrinkRecord>(cursor.count)
        while (cursor.moveToNext()) {
            list.add(
                DrinkRecord(
                    amount = cursor.getInt(amountIndex),
                    timeMillis = cursor.getLong(timeIndex),
                    drinkType = DrinkQueries.drinkTypeFromName(cursor.getString(typeIndex)),
                    dailyGoal = if (cursor.isNull(goalIndex)) null else cursor.getInt(goalIndex)
                )
            )
        }
        list
    } finally {
        cursor.close()
        query.release()
    }
    records = todayRecords

    // Calculate stats
    val amount = todayRecords.sumOf { it.amount }
    val goal = AppPrefs.timeoutMillis
    val percent = if (goal == 0) 0 else dr.ddadyi_2.dddntyr(amount.toFloat() / goal * 100)

    // Step 2: Update UI on main dispatcher
    withContext(Dispatchers.Main) {
        adapter.run {
            items = records
            notifyDataSetChanged()
        }
        binding.run {
            totalText.text = context?.getString(R.string.ml_format)?.let {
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
            progressBar.progress = percent
        }
    }
}
