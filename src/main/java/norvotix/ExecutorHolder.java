package norvotix;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The scheduler times the runs; each run is handed to the delegate executor.
 */
public final class ExecutorHolder {
    public final ExecutorService executor;
    public final ScheduledExecutorService scheduler;

    public ExecutorHolder(ExecutorService executor, ScheduledExecutorService scheduler) {
        this.executor = executor;
        this.scheduler = scheduler;
    }
}
