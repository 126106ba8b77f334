package ttdrtty;

import norvotix.ScheduledTaskFuture;

/**
 * What a scheduler hands its runs: they complete or fail this future.
 */
public final class TaskCallback {
    public final ScheduledTaskFuture future;

    public TaskCallback(ScheduledTaskFuture future, int n) {
        this.future = future;
    }
}
