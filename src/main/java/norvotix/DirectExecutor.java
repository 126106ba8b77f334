/*
 * Executor that runs each task synchronously on the calling thread.
 */
package norvotix;

import java.util.concurrent.Executor;

public enum DirectExecutor
implements Executor {
    INSTANCE;


    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }

}
