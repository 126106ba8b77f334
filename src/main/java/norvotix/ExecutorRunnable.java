/*
 * When run, this wraps a runnable and its TaskCallback in a CallbackRunnable and hands it to the
 * executor held by an ExecutorHolder. The task itself is therefore not run on the thread that
 * calls run(). The mode fixed at construction chooses which CallbackRunnable variant is built.
 */
package norvotix;

import ttdrtty.TaskCallback;

public final class ExecutorRunnable implements Runnable {
    public final int mode;
    public final ExecutorHolder owner;
    public final Runnable runnable;
    public final TaskCallback callback;

    public ExecutorRunnable(ExecutorHolder owner, Runnable runnable, TaskCallback callback, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.runnable = runnable;
        this.callback = callback;
    }

    @Override
    public final void run() {
        final int mode = this.mode;
        final TaskCallback callback = this.callback;
        final Runnable runnable = this.runnable;
        final ExecutorHolder owner = this.owner;
        // Each mode hands the runnable to the executor wrapped with its own callback variant.
        switch (mode) {
            case 0:
                // getClass() on a null owner throws NullPointerException before the executor is
                // touched.
                owner.getClass();
                owner.executor.execute(new CallbackRunnable(runnable, callback, 0));
                return;
            case 1:
                owner.getClass();
                owner.executor.execute(new CallbackRunnable(runnable, callback, 2));
                return;
            // The mapping is not the identity: mode 0 gives variant 0, mode 1 gives variant 2, and
            // every other mode gives variant 1.
            default:
                owner.getClass();
                owner.executor.execute(new CallbackRunnable(runnable, callback, 1));
        }
    }
}
