/*
 * When called, this submits the wrapped callable and task to the owner's executor. It returns
 * whatever submit returns, not the callable's own value.
 */
package norvotix;

import java.util.concurrent.Callable;

import ttdrtty.TaskCallback;

public final class SubmitCallable implements Callable {
    public final ExecutorHolder owner;
    public final Callable callable;
    public final TaskCallback task;

    public SubmitCallable(ExecutorHolder owner, Callable callable, TaskCallback task) {
        this.owner = owner;
        this.callable = callable;
        this.task = task;
    }

    @Override
    public final Object call() {
        final ExecutorHolder owner = this.owner;
        // This fails fast with NullPointerException when owner is null.
        owner.getClass();
        // The callable and task are combined into one WrappedTaskRunnable built with code 23.
        return owner.executor.submit(new com.applovin.impl.sdk.WrappedTaskRunnable(23, callable, task));
    }
}
