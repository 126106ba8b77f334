package norvotix;

import dytay.AbstractTaskFuture;

import dytay.CancelFlag;

import java.util.concurrent.Delayed;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import ttdrtty.TaskCallback;

public final class ScheduledTaskFuture
extends AbstractTaskFuture
implements ScheduledFuture {
    public static final int NO_FLAGS;
    public final ScheduledFuture delegateFuture;

    static {
        NO_FLAGS = 0;
    }

    @Override
    public final void interruptTask() {
        Future future = this.delegateFuture;
        Object object = this.state;
        boolean bl = object instanceof CancelFlag && ((CancelFlag)object).mayInterruptIfRunning;
        future.cancel(bl);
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
