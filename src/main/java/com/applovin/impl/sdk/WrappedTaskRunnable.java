/*
 * Wraps either a thread body or a callable behind one Runnable, with the index choosing which. The
 * two constructors store different types in owner and task, and run casts them by index alone, so
 * an index that does not match the constructor used ends in a ClassCastException.
 */
package com.applovin.impl.sdk;

import android.os.Process;
import android.os.StrictMode;

import java.util.concurrent.Callable;

import norvotix.NamedThreadFactory;
import ttdrtty.TaskCallback;

/**
 * 22: a new thread's body (priority, thread policy, then the task); 23: a callable's run that
 * completes or fails its future.
 */
public final class WrappedTaskRunnable implements Runnable {
    private final int index;
    private final Object owner;
    private final Object task;

    public WrappedTaskRunnable(int index, NamedThreadFactory factory, Runnable runnable) {
        this.index = index;
        this.owner = factory;
        this.task = runnable;
    }

    public WrappedTaskRunnable(int index, Callable callable, TaskCallback callback) {
        this.index = index;
        this.owner = callable;
        this.task = callback;
    }

    @Override
    public final void run() {
        if (index == 22) {
            NamedThreadFactory factory = (NamedThreadFactory) owner;
            // Both settings apply to the calling thread, so they are made before the task runs in
            // order to take effect for it.
            Process.setThreadPriority(factory.priority);
            if (factory.threadPolicy != null) {
                StrictMode.setThreadPolicy(factory.threadPolicy);
            }
            ((Runnable) task).run();
            return;
        }
        TaskCallback callback = (TaskCallback) task;
        try {
            // Only Exception is caught; an Error thrown by the callable propagates and leaves the
            // future unset.
            callback.future.set(((Callable) owner).call());
        } catch (Exception e) {
            callback.future.setException(e);
        }
    }
}
