/*
 * Runs a task and reports its outcome to the future held by a TaskCallback, with the mode choosing
 * how it reports. Mode 1 resolves the future with null on success or with the exception on
 * failure; mode 0 records a failure and rethrows it to the caller; any other mode records a
 * failure, swallows it, and leaves the future untouched on success.
 */
package norvotix;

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
                    this.callback.future.set(null);
                }
                catch (Exception e) {
                    this.callback.future.setException(e);
                }
                return;
            }
            case 0: {
                try {
                    this.task.run();
                    return;
                }
                catch (Exception e) {
                    this.callback.future.setException(e);
                    throw e;
                }
            }
            default: 
        }
        try {
            this.task.run();
        }
        catch (Exception e) {
            this.callback.future.setException(e);
        }
    }

    public CallbackRunnable(Runnable runnable, TaskCallback taskCallback, int mode) {
        this.mode = mode;
        this.task = runnable;
        this.callback = taskCallback;
    }
}
