package app.hydration.flow;

import android.database.Cursor;

import com.velmerex.pro.hydration.bean.DrinkType;
import com.velmerex.pro.hydration.page.HistoryActivity;

import data.DrinkViewModel;

import dyyror.ntdod_2;
import dyyror.odod_2;

import entity.DrinkRecord;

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

import kotlinx.coroutines.CoroutineScope;

import rdyatoo.dhdooydt_2;
import rdyatoo.nyyn_2;

public final class HistoryLoader extends SuspendLambda implements Function2 {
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
                DrinkViewModel viewModel = (DrinkViewModel) historyActivity.titleProvider.getValue();
                viewModel.getClass();
                odod_2.niy("", "");
                nyyn_2 query = nyyn_2.rt(0,
                        iry.oho_2.oho(niyo.oho_2.anaadnrr(""),
                        niyo.oho_2.anaadnrr("")));
                dhdooydt_2 database = viewModel.database;
                database.dranadh();
                Cursor cursor = database.atdyodrr(query, null);
                ArrayList<DrinkRecord> drinkRecords;
                try {
                    int idIndex = niyo.oho_2.ayhnnnyrd(cursor,
                            iry.oho_2.oho(niyo.oho_2.anaadnrr(""), niyo.oho_2.anaadnrr("")));
                    int timeIndex = niyo.oho_2.ayhnnnyrd(cursor,
                            iry.oho_2.oho(niyo.oho_2.anaadnrr(""), niyo.oho_2.anaadnrr("")));
                    int typeIndex = niyo.oho_2.ayhnnnyrd(cursor,
                            iry.oho_2.oho(niyo.oho_2.anaadnrr(""), niyo.oho_2.anaadnrr("")));
                    int valueIndex = niyo.oho_2.ayhnnnyrd(cursor,
                            iry.oho_2.oho(niyo.oho_2.anaadnrr(""), niyo.oho_2.anaadnrr("")));
                    drinkRecords = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        long time = cursor.getLong(timeIndex);
                        DrinkType type = DrinkViewModel.parseDrinkType(cursor.getString(typeIndex));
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
                            ((DrinkViewModel) historyActivity.titleProvider.getValue()).getClass();
                            yai.dioot_2 day = DrinkViewModel.dayOf(drinkRecord.timeMillis);
                            LinkedList linkedList3 = new LinkedList();
                            linkedList3.add(drinkRecord);
                            linkedList.add(linkedList3);
                            linkedList2.add(day.dhrdtyrh);
                        } else {
                            LinkedList linkedList4 = (LinkedList) CollectionsKt.lastOrNull((List) linkedList);
                            if (linkedList4 != null) {
                                linkedList4.add(drinkRecord);
                            }
                        }
                    }
                    onyohht.thhndoi_2 defaultContext = ntdod_2.oho;
                    dyyror.nhiddtoya_2 ioDispatcher = ynaoa.nyyn_2.oho;
                    this.label = 1;
                    if (niyo.oho_2.ododdh(this, ioDispatcher, new HistoryGroups(historyActivity, linkedList2, linkedList, null)) == coroutineSingletons) {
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
