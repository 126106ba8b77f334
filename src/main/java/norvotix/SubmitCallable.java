package norvotix;

import java.util.concurrent.Callable;

import tasks.ScheduledTask;

/**
 * When called, submits the wrapped callable and returns that Future, not the callable's own
 * result.
 */
public final class SubmitCallable implements Callable {
    public final DelegatingExecutor owner;
    public final Callable callable;
    public final ScheduledTask task;

    public SubmitCallable(DelegatingExecutor owner, Callable callable, ScheduledTask task) {
        this.owner = owner;
        this.callable = callable;
        this.task = task;
    }

    @Override
    public final Object call() {
        final DelegatingExecutor owner = this.owner;
        // Throws NullPointerException here if owner is null, before anything is submitted.
        owner.getClass();
        return owner.executor.submit(new com.applovin.impl.sdk.ddadyi_2(23, callable, task));
    }
}
