/*
 * Loads every drink record, newest first, and groups the records into per-day lists for
 * HistoryActivity. The Room query runs synchronously on the thread this coroutine runs on. The
 * rows are mapped into DrinkRecord objects and walked once to build two parallel lists: the day
 * start Calendars and the record groups. Both lists are then passed to HistoryGroups on the main
 * dispatcher. With no records, nothing is sent to the main thread.
 */
package app.hydration.flow;

import android.database.Cursor;

import com.velmerex.pro.hydration.bean.DrinkType;
import com.velmerex.pro.hydration.page.HistoryActivity;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import gartador.DrinkRecordRepository;

import model.DrinkRecord;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class HistoryLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HistoryActivity activity;
    public int label;

    public HistoryLoader(HistoryActivity historyActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = historyActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HistoryLoader(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HistoryLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                ResultKt.throwOnFailure(obj);
                HistoryActivity historyActivity = this.activity;
                DrinkRecordRepository repository = (DrinkRecordRepository) historyActivity.repository.getValue();
                repository.getClass();
                // The descending order matters to the grouping below: each day's records arrive
                // next to each other, newest first.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                        "SELECT * FROM DrinkRecord ORDER BY timeMillis DESC", 0);
                RoomDatabase database = repository.database;
                // Room throws here if this thread is inside a suspending transaction, before the
                // blocking query runs.
                database.assertNotSuspendingTransaction();
                Cursor cursor = database.query(query, null);
                ArrayList<DrinkRecord> drinkRecords;
                try {
                    // A missing column throws before any row is read, and the finally block still
                    // closes the cursor.
                    int amountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
                    int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeMillis");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "drinkType");
                    int goalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dailyGoal");
                    drinkRecords = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int amount = cursor.getInt(amountIndex);
                        long time = cursor.getLong(timeIndex);
                        DrinkType type = DrinkRecordRepository.drinkTypeFromName(cursor.getString(typeIndex));
                        // Reads SQL NULL as a null goal rather than the 0 that getInt would give.
                        Integer dailyGoal = cursor.isNull(goalIndex) ? null : Integer.valueOf(cursor.getInt(goalIndex));
                        drinkRecords.add(new DrinkRecord(amount, time, type, dailyGoal));
                    }
                } finally {
                    // Closes the cursor and releases the query back to Room's pool, even if
                    // mapping a row throws.
                    cursor.close();
                    query.release();
                }
                // Empty history skips grouping and the main-thread handoff, and returns Unit.
                if (!drinkRecords.isEmpty()) {
                    LinkedList dayGroups = new LinkedList();
                    LinkedList days = new LinkedList();
                    // Group the records by day
                    for (DrinkRecord drinkRecord : drinkRecords) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(drinkRecord.timeMillis);
                        Calendar lastDay = (Calendar) CollectionsKt.lastOrNull((List) days);
                        // Let S be the first Calendar from dayRange for the group's first record.
                        // A record later than S joins the last group, and one at or before S opens
                        // a new group. Say records come at 18:00 and 09:00 on one day, then 20:00
                        // the day before, and S is that day's midnight. Then the first two share a
                        // group, and the third, being before S, starts a new one.
                        if (lastDay == null || !lastDay.before(calendar)) {
                            ((DrinkRecordRepository) historyActivity.repository.getValue()).getClass();
                            kotlin.Pair<Calendar, Calendar> day = DrinkRecordRepository.dayRange(drinkRecord.timeMillis);
                            LinkedList dayRecords = new LinkedList();
                            dayRecords.add(drinkRecord);
                            dayGroups.add(dayRecords);
                            // days and dayGroups grow in step, so entry n of days belongs to group
                            // n, and a non-null lastDay means a last group exists.
                            days.add(day.getFirst());
                        } else {
                            LinkedList lastGroup = (LinkedList) CollectionsKt.lastOrNull((List) dayGroups);
                            if (lastGroup != null) {
                                lastGroup.add(drinkRecord);
                            }
                        }
                    }
                    kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                    // Set before withContext so that resuming re-enters at case 1; the block's
                    // result is discarded.
                    this.label = 1;
                    if (BuildersKt.withContext(mainDispatcher, new HistoryGroups(historyActivity, days, dayGroups, null), this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(iry.TextJoiner.join(niyo.StringDecoder.decode(""), niyo.StringDecoder.decode("")));
        }
        return unit;
    }
}
