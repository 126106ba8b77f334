package norvotix;

import java.util.concurrent.ScheduledFuture;

import tasks.ScheduledTask;

/**
 * Schedules one task and returns a future for cancelling or awaiting it.
 */
public interface TaskScheduler {
    ScheduledFuture schedule(ScheduledTask task);
}
