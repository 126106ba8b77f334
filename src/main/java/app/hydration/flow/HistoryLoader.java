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
                DrinkRecordRepository viewModel = (DrinkRecordRepository) historyActivity.titleProvider.getValue();
                viewModel.getClass();
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                        "SELECT * FROM DrinkRecord ORDER BY timeMillis DESC", 0);
                RoomDatabase database = viewModel.driver;
                database.assertNotSuspendingTransaction();
                Cursor cursor = database.query(query, null);
                ArrayList<DrinkRecord> drinkRecords;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
                    int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeMillis");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "drinkType");
                    int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dailyGoal");
                    drinkRecords = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        long time = cursor.getLong(timeIndex);
                        DrinkType type = DrinkRecordRepository.drinkTypeFromName(cursor.getString(typeIndex));
                        Integer value = cursor.isNull(valueIndex) ? null : Integer.valueOf(cursor.getInt(valueIndex));
                        drinkRecords.add(new DrinkRecord(id, time, type, value));
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                if (!drinkRecords.isEmpty()) {
                    LinkedList linkedList = new LinkedList();
                    LinkedList linkedList2 = new LinkedList();
                    // Group the records by day
                    for (DrinkRecord drinkRecord : drinkRecords) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(drinkRecord.timeMillis);
                        Calendar calendar2 = (Calendar) CollectionsKt.lastOrNull((List) linkedList2);
                        if (calendar2 == null || !calendar2.before(calendar)) {
                            ((DrinkRecordRepository) historyActivity.titleProvider.getValue()).getClass();
                            kotlin.Pair<Calendar, Calendar> day = DrinkRecordRepository.dayRange(drinkRecord.timeMillis);
                            LinkedList linkedList3 = new LinkedList();
                            linkedList3.add(drinkRecord);
                            linkedList.add(linkedList3);
                            linkedList2.add(day.getFirst());
                        } else {
                            LinkedList linkedList4 = (LinkedList) CollectionsKt.lastOrNull((List) linkedList);
                            if (linkedList4 != null) {
                                linkedList4.add(drinkRecord);
                            }
                        }
                    }
                    Dispatchers defaultContext = Dispatchers.INSTANCE;
                    kotlinx.coroutines.MainCoroutineDispatcher ioDispatcher = Dispatchers.getMain();
                    this.label = 1;
                    if (BuildersKt.withContext(ioDispatcher, new HistoryGroups(historyActivity, linkedList2, linkedList, null), this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(iry.oho_2.oho(niyo.oho_2.anaadnrr(""), niyo.oho_2.anaadnrr("")));
        }
        return unit;
    }
}
