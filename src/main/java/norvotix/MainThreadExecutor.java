/*
 * Executor that posts each task to a single shared Handler on the main looper, so tasks run later
 * on the main thread.
 */
package norvotix;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public enum MainThreadExecutor
implements Executor {
    INSTANCE;

    public static final Handler handler;

    @Override
    public final void execute(Runnable runnable) {
        handler.post(runnable);
    }

    static {
        handler = new Handler(Looper.getMainLooper());
    }
}
