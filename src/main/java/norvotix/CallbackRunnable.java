package norvotix;

import androidx.concurrent.futures.AbstractResolvableFuture;

import ttdrtty.TaskCallback;

public final class CallbackRunnable
implements Runnable {
    public final int mode;
    public final Runnable task;
    public final TaskCallback callback;

    @Override
    public final void run() {
        switch (this.mode) {
            case 1: {
                try {
                    this.task.run();
                    AbstractResolvableFuture abstractTaskFuture = this.callback.future;
                    int n = ScheduledTaskFuture.NO_FLAGS;
                    ((ScheduledTaskFuture)abstractTaskFuture).set(null);
                }
                catch (Exception e) {
                    AbstractResolvableFuture abstractTaskFuture = this.callback.future;
                    int n = ScheduledTaskFuture.NO_FLAGS;
                    ((ScheduledTaskFuture)abstractTaskFuture).setException(e);
                }
                return;
            }
            case 0: {
                try {
                    this.task.run();
                    return;
                }
                catch (Exception e) {
                    AbstractResolvableFuture abstractTaskFuture = this.callback.future;
                    int n = ScheduledTaskFuture.NO_FLAGS;
                    ((ScheduledTaskFuture)abstractTaskFuture).setException(e);
                    throw e;
                }
            }
            default: 
        }
        try {
            this.task.run();
        }
        catch (Exception e) {
            AbstractResolvableFuture abstractTaskFuture = this.callback.future;
            int n = ScheduledTaskFuture.NO_FLAGS;
            ((ScheduledTaskFuture)abstractTaskFuture).setException(e);
        }
    }

    public CallbackRunnable(Runnable runnable, TaskCallback taskCallback, int n) {
        this.mode = n;
        this.task = runnable;
        this.callback = taskCallback;
    }
}
