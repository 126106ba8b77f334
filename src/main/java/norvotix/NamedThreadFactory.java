/*
 * Creates threads through the JVM default factory and names each one from a prefix plus a running
 * counter. Each runnable is first wrapped in a WrappedTaskRunnable built with code 22 and this
 * factory. The priority and StrictMode policy are stored on the factory, which is handed to that
 * wrapper.
 */
package norvotix;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
    /**
     * One default factory is shared by all instances. Its threads are non-daemon and have normal
     * priority.
     */
    public static final ThreadFactory defaultThreadFactory = Executors.defaultThreadFactory();
    public final AtomicLong threadCounter = new AtomicLong();
    public final String namePrefix;
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public NamedThreadFactory(final String namePrefix, final int priority, final StrictMode.ThreadPolicy threadPolicy) {
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        final com.applovin.impl.sdk.WrappedTaskRunnable threadBody = new com.applovin.impl.sdk.WrappedTaskRunnable(22, this, runnable);
        // The default factory's own pool-style name is overwritten on the next line.
        final Thread thread = defaultThreadFactory.newThread(threadBody);
        // The atomic counter starts at 0, so concurrent calls still get distinct numbers; with
        // prefix "io" the names run "io Thread #0", "io Thread #1", and so on. Locale.ROOT keeps
        // the digits ASCII whatever the device locale is.
        thread.setName(String.format(Locale.ROOT, "%s Thread #%d", namePrefix, threadCounter.getAndIncrement()));
        return thread;
    }
}
