package norvotix;

import java.util.concurrent.ScheduledExecutorService;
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

    public PeriodicScheduler(ExecutorHolder executorHolder, Runnable runnable, long l, long l2, TimeUnit timeUnit, int n) {
        this.mode = n;
        this.holder = executorHolder;
        this.task = runnable;
        this.initialDelay = l;
        this.period = l2;
        this.unit = timeUnit;
    }

    @Override
    public final ScheduledFuture schedule(TaskCallback taskCallback) {
        switch (this.mode) {
            default: {
                ScheduledExecutorService scheduledExecutorService = this.holder.scheduler;
                Runnable runnable = this.task;
                ExecutorHolder executorHolder = this.holder;
                return scheduledExecutorService.scheduleAtFixedRate(new ExecutorRunnable(executorHolder, runnable, taskCallback, 0), this.initialDelay, this.period, this.unit);
            }
            case 0: 
        }
        ScheduledExecutorService scheduledExecutorService = this.holder.scheduler;
        Runnable runnable = this.task;
        ExecutorHolder executorHolder = this.holder;
        return scheduledExecutorService.scheduleWithFixedDelay(new ExecutorRunnable(executorHolder, runnable, taskCallback, 1), this.initialDelay, this.period, this.unit);
    }
}
