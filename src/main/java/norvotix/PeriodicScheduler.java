/*
 * Repeating TaskScheduler that wraps a task in an ExecutorRunnable and hands it to the holder's
 * scheduled executor with the stored initial delay, period and unit.
 */
package norvotix;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import ttdrtty.TaskCallback;

public final class PeriodicScheduler
implements TaskScheduler {
    public final ExecutorHolder holder;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;
    public final Runnable task;
    public final int mode;

    public PeriodicScheduler(ExecutorHolder executorHolder, Runnable runnable, long initialDelay, long period, TimeUnit timeUnit, int mode) {
        this.mode = mode;
        this.holder = executorHolder;
        this.task = runnable;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = timeUnit;
    }

    @Override
    public final ScheduledFuture schedule(TaskCallback taskCallback) {
        // Mode 0 schedules with a fixed delay between the end of one run and the start of the
        // next, using wrapper mode 1; any other mode uses a fixed rate measured between start
        // times, using wrapper mode 0.
        switch (this.mode) {
            default: {
                return this.holder.scheduler.scheduleAtFixedRate(new ExecutorRunnable(this.holder, this.task, taskCallback, 0), this.initialDelay, this.period, this.unit);
            }
            case 0: 
        }
        return this.holder.scheduler.scheduleWithFixedDelay(new ExecutorRunnable(this.holder, this.task, taskCallback, 1), this.initialDelay, this.period, this.unit);
    }
}
