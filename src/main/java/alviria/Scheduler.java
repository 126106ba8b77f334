/*
 * Holds one boolean, flag, fixed at construction and never changed.
 */
package alviria;

/** A scheduler made by SchedulerFactory from its flag. */
public final class Scheduler {
    public final boolean flag;

    public Scheduler(boolean flag) {
        this.flag = flag;
    }
}
