/*
 * Contract for scheduling a TaskCallback and returning a ScheduledFuture that can cancel or await
 * it.
 */
package norvotix;

import java.util.concurrent.ScheduledFuture;

import ttdrtty.TaskCallback;

public interface TaskScheduler {
    ScheduledFuture schedule(TaskCallback task);
}
