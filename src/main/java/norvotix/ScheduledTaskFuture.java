/*
 * Resolvable future that stands in front of a scheduled job. The constructor asks a TaskScheduler
 * to schedule work with a TaskCallback that points back at this future, and keeps the
 * ScheduledFuture it gets back. Delay and ordering queries are answered by that delegate.
 */
package norvotix;

import androidx.concurrent.futures.AbstractResolvableFuture;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import ttdrtty.TaskCallback;

public final class ScheduledTaskFuture
extends AbstractResolvableFuture
implements ScheduledFuture {
    public static final int NO_FLAGS;
    public final ScheduledFuture delegateFuture;

    static {
        NO_FLAGS = 0;
    }

    @Override
    public final void afterDone() {
        // Once this future completes or is cancelled, the underlying schedule is cancelled too; a
        // running execution is interrupted only if this future was cancelled with interruption.
        this.delegateFuture.cancel(wasInterrupted());
    }

    @Override
    public final boolean set(Object object) {
        return super.set(object);
    }

    @Override
    public final boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }

    @Override
    public final int compareTo(Object object) {
        Delayed delayed = (Delayed)object;
        return this.delegateFuture.compareTo(delayed);
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return this.delegateFuture.getDelay(timeUnit);
    }

    public ScheduledTaskFuture(TaskScheduler taskScheduler) {
        this.delegateFuture = taskScheduler.schedule(new TaskCallback(this, 20));
    }
}
