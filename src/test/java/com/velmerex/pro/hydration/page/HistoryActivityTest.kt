/*
 * Seeds three drink records on a worker thread and opens HistoryActivity. It then polls the main
 * looper until the adapter has grouped the records into two days. The adapter holds dates and
 * groups as parallel lists, with one midnight Calendar and one record list per day. The test
 * checks their order, their contents and the nested lists drawn on screen.
 */
package com.velmerex.pro.hydration.page

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.velmerex.pro.hydration.bean.DrinkType
import com.waterdrink.time.reminder.dailyu.R
import core.AppContainer
import model.DrinkRecord
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class HistoryActivityTest {
    /**
     * Month 2 is March, because Calendar months count from 0. Minutes and seconds are zeroed, but
     * milliseconds keep the current value.
     */
    private fun at(day: Int, hour: Int) = Calendar.getInstance().apply { set(2024, 2, day, hour, 0, 0) }.timeInMillis

    @Test
    fun showsEachDayNewestFirstWithItsRecordsAndBackCloses() {
        // stored out of order: day 10 at 10:00, day 11 at 08:00, day 10 at 18:00
        Thread {
            val dao = AppContainer.database.drinkDao()
            dao.insert(DrinkRecord(100, at(10, 10), DrinkType.Water, 1500))
            dao.insert(DrinkRecord(200, at(11, 8), DrinkType.Milk, null))
            dao.insert(DrinkRecord(300, at(10, 18), DrinkType.Caffe, 2000))
        }.apply { start(); join() }
        val activity = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        val adapter = activity.historyAdapter.value
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to ten seconds. Sleeping lets the background load finish, and idling
        // applies its result on the main thread. On timeout the asserts below fail instead of the
        // test hanging.
        while (adapter.dates.size < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf(11, 10), adapter.dates.map { (it as Calendar).get(Calendar.DAY_OF_MONTH) })
        // A day's key is truncated to midnight: hour 0, although that day's record was logged at
        // 08:00.
        assertEquals(0, (adapter.dates[0] as Calendar).get(Calendar.HOUR_OF_DAY))
        // Within a day, records run newest first: 300 (18:00) comes before 100 (10:00), despite
        // the insert order.
        assertEquals(listOf(listOf(200), listOf(300, 100)),
            adapter.groups.map { day -> (day as List<*>).map { (it as DrinkRecord).amount } })
        assertEquals(DrinkType.Caffe, ((adapter.groups[1] as List<*>)[0] as DrinkRecord).drinkType)
        // on screen: one item a day, each listing that day's records
        val list = activity.findViewById<RecyclerView>(R.id.history_list)!!
        // Each day's item holds its own inner list with one entry per record: day 11 has 1 and day
        // 10 has 2.
        assertEquals(listOf(1, 2), (0 until list.childCount).map {
            list.getChildAt(it).findViewById<RecyclerView>(R.id.record_list)!!.adapter!!.itemCount })

        activity.findViewById<android.view.View>(R.id.back_btn)!!.performClick()
        assertTrue(activity.isFinishing)
    }
}
