/*
 * Robolectric tests of the application's start-up, which Robolectric runs before each test: the
 * application is kept by both holders, the database is open and the start flags are set. Further
 * tests check that activities are tracked through their lifecycle, that drink records round-trip
 * through the DAO, including a null goal, and that preferences written through one property read
 * back through another.
 */
package com.velmerex.pro.hydration

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import app.ads.BooleanHolders
import app.prefs.AppPrefs
import ayat.TrackerHolder
import com.velmerex.pro.hydration.bean.DrinkType
import com.velmerex.pro.hydration.bean.Gender
import core.AppContainer
import gartador.DrinkRecordRepository
import model.DrinkRecord
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import session.SessionManager
import util.Checks
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app = ApplicationProvider.getApplicationContext<HydrationApplication>()

    @Test
    fun startKeepsApplicationAndOpenDatabaseAndSetsFlags() {
        // Both holders must point at the same application instance.
        assertSame(app, AppContainer.application)
        assertSame(app, Checks.application)
        assertEquals("DrinkDatabase", AppContainer.database.openHelper.databaseName)
        assertEquals(true, BooleanHolders.started.value)
        assertEquals(true, BooleanHolders.mainProcess.value)
    }

    @Test
    fun activitiesAreTrackedFromCreateToDestroy() {
        // setup drives the activity through create, start and resume, by which point it is tracked
        // and a session id has been set.
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val activity = controller.get()
        assertTrue(TrackerHolder.activities.contains(activity))
        assertNotNull(SessionManager.idState.value)
        // After destroy the activity is gone from the tracker list.
        controller.pause().stop().destroy()
        assertFalse(TrackerHolder.activities.contains(activity))
    }

    @Test
    fun recordInsertedThroughDaoReadsBack() {
        val dao = AppContainer.database.drinkDao()
        val now = System.currentTimeMillis()
        val rows = ArrayList<List<Any?>>()
        // The database work runs on its own thread, as Room by default refuses queries on the main
        // thread; join waits for it before the assertion.
        thread {
            dao.insert(DrinkRecord(250, now, DrinkType.Milk, 1500))
            // A null dailyGoal is stored as SQL NULL and read back as null through isNull.
            dao.insert(DrinkRecord(100, now, DrinkType.Caffe, null))
            // dayRange gives start and end calendars around now's day, so both records fall inside
            // it.
            val (start, end) = DrinkRecordRepository.dayRange(now)
            // Ordering by id keeps insertion order, and the stored type name is mapped back
            // through drinkTypeFromName.
            dao.database.query(
                "SELECT amount, timeMillis, drinkType, dailyGoal FROM DrinkRecord WHERE timeMillis BETWEEN ? AND ? ORDER BY id",
                arrayOf(start.timeInMillis, end.timeInMillis)
            ).use { c ->
                while (c.moveToNext()) rows.add(listOf(c.getInt(0), c.getLong(1),
                    DrinkRecordRepository.drinkTypeFromName(c.getString(2)), if (c.isNull(3)) null else c.getInt(3)))
            }
        }.join()
        assertEquals(listOf(listOf(250, now, DrinkType.Milk, 1500), listOf(100, now, DrinkType.Caffe, null)), rows)
    }

    @Test
    fun preferenceWrittenUnderOneNameReadsBackWhereRead() {
        // With no gender stored, gender falls back to Male.
        AppPrefs.genderPref = null
        assertEquals(Gender.Male, AppPrefs.gender)
        // Each value is written through one property and read through another: genderPref to
        // gender, baseAmountPref to weight and retryDelayPref to drinkAmount, so each pair must
        // share one preference key.
        AppPrefs.drinkTypePref = DrinkType.Caffe.toString()
        AppPrefs.genderPref = Gender.Female.toString()
        AppPrefs.baseAmountPref = 150
        AppPrefs.retryDelayPref = 250
        AppPrefs.dailyGoal = 2100
        assertEquals(Gender.Female, AppPrefs.gender)
        assertEquals(DrinkType.Caffe, DrinkType.valueOf(AppPrefs.drinkTypePref!!))
        assertEquals(150, AppPrefs.weight)
        assertEquals(250, AppPrefs.drinkAmount)
        assertEquals(2100, AppPrefs.dailyGoal)
    }
}
