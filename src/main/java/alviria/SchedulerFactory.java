package alviria;

public final class SchedulerFactory {
    public final Scheduler make(boolean bl) {
        return new Scheduler(bl);
    }
}
