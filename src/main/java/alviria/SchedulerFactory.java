/*
 * Creates a new Scheduler on each call, passing the boolean flag through unchanged.
 */
package alviria;

public final class SchedulerFactory {
    public final Scheduler make(boolean flag) {
        return new Scheduler(flag);
    }
}
