/*
 * A coroutine body that puts a history's dates and per-day groups into HistoryActivity's adapter
 * and redraws the list.
 */
package app.hydration.flow;

import com.velmerex.pro.hydration.page.HistoryActivity;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import ui.reminder.adapter.DateAdapter;

// On the main thread: hands the history's days and each day's records to the adapter.
public final class HistoryGroups extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HistoryActivity activity;
    public final List dates;
    public final List groups;

    public HistoryGroups(HistoryActivity activity, List dates, List groups, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.dates = dates;
        this.groups = groups;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create makes a fresh instance with the same captured lists for each run, as
        // SuspendLambda requires.
        return new HistoryGroups(activity, dates, groups, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds that instance and runs its body at once; the body never suspends, so the
        // call returns Unit.
        return ((HistoryGroups) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        DateAdapter adapter = (DateAdapter) activity.historyAdapter.getValue();
        adapter.dates = dates;
        adapter.groups = groups;
        // Both lists change together, so one full refresh redraws every row.
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
