/*
 * A lazily created singleton that wraps one shared static ThreadPoolExecutor.
 */
package com.renvora;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class TaskExecutor {

    public static ThreadPoolExecutor executor = null;
    public static int CORE_POOL_SIZE = 10;
    public static int MAX_POOL_SIZE = 30;
    public static int KEEP_ALIVE_TIME = 5000;

    /**
     * A bounded queue of 10. Tasks go to the 10 core threads first, then to this queue, then to
     * extra threads up to 30.
     */
    public static BlockingQueue<Runnable> workQueue = new ArrayBlockingQueue<>(CORE_POOL_SIZE);
    public static ThreadFactory threadFactory = new ThreadFactory() {
        public final AtomicInteger atomicInteger = new AtomicInteger();

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, StringCodec.decode("", "") + atomicInteger.getAndIncrement());
        }
    };

    public static TaskExecutor getInstance() {
        return SingletonHolder.instance;
    }

    public abstract static class SingletonHolder {
        public static TaskExecutor instance = new TaskExecutor();
    }

    private TaskExecutor() {
        if (executor == null) {
            // KEEP_ALIVE_TIME is passed with TimeUnit.SECONDS. Idle threads beyond the core ten
            // therefore live for 5000 seconds.
            executor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_TIME, TimeUnit.SECONDS, workQueue, threadFactory);
        }
    }

    public void execute(Runnable runnable) {
        try {
            // When all 30 threads are busy and the queue is full, the pool rejects the task. The
            // exception is printed and caught here, so the runnable is silently dropped.
            executor.execute(runnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
