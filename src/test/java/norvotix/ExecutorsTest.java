/*
 * Drives this package's executors on real threads: a SequentialExecutor over a four-thread pool,
 * NamedThreadFactory, and the ScheduledTaskFuture paths that run through ExecutorHolder. calls is
 * a synchronized list because worker threads write to it while the test thread reads it. tearDown
 * stops both executors so that no task outlives its test. Waits use latches and bounded get calls,
 * and the paired sleeps check that a cancelled or failed schedule stops firing.
 */
package norvotix;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.os.Process;
import android.os.StrictMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// Nothing in the app calls these executors: the test is their caller, on a plain Application.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExecutorsTest {
    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    /**
     * The overrides only record which periodic method was called and then delegate. This lets a
     * test tell whether PeriodicScheduler chose fixed rate or fixed delay, while scheduling
     * behaves as the JDK executor does.
     */
    private final ScheduledThreadPoolExecutor scheduler = new ScheduledThreadPoolExecutor(1) {
        @Override
        public ScheduledFuture<?> scheduleAtFixedRate(Runnable r, long delay, long period, TimeUnit unit) {
            calls.add("rate");
            return super.scheduleAtFixedRate(r, delay, period, unit);
        }

        @Override
        public ScheduledFuture<?> scheduleWithFixedDelay(Runnable r, long delay, long period, TimeUnit unit) {
            calls.add("delay");
            return super.scheduleWithFixedDelay(r, delay, period, unit);
        }
    };
    private final ExecutorHolder holder = new ExecutorHolder(pool, scheduler);

    @After
    public void tearDown() {
        pool.shutdownNow();
        scheduler.shutdownNow();
    }

    @Test
    public void sequentialExecutorRunsTasksInSubmissionOrderOnAPool() throws Exception {
        SequentialExecutor executor = new SequentialExecutor(pool);
        List<Integer> order = Collections.synchronizedList(new ArrayList<>());
        CountDownLatch done = new CountDownLatch(1);
        // 200 tasks on a four-thread pool would interleave if submitted to the pool directly. The
        // exact 0 to 199 order in the list shows that the executor runs one task at a time, in
        // submission order.
        for (int i = 0; i < 200; i++) {
            int n = i;
            executor.execute(() -> {
                order.add(n);
                // Task 50 throws, yet the order check also covers every later task, so a failing
                // task does not stop the queue.
                if (n == 50) throw new IllegalStateException("logged, the queue goes on");
            });
        }
        // The latch task is queued last, so once it counts down every earlier task has run.
        executor.execute(done::countDown);
        assertTrue(done.await(5, SECONDS));
        for (int i = 0; i < 200; i++) assertEquals(i, (int) order.get(i));
    }

    @Test
    public void sequentialExecutorHandsBackARejectedTaskAndKeepsOrder() {
        List<Runnable> accepted = new ArrayList<>();
        boolean[] reject = {true};
        // This delegate keeps the worker runnable instead of running it, and it throws while
        // reject[0] is set.
        SequentialExecutor executor = new SequentialExecutor(r -> {
            if (reject[0]) throw new RejectedExecutionException();
            accepted.add(r);
        });
        try {
            // The rejection reaches the caller and the task is dropped: calls later holds only a
            // and b.
            executor.execute(() -> calls.add("rejected"));
            fail();
        } catch (RejectedExecutionException expected) {
        }
        reject[0] = false;
        executor.execute(() -> calls.add("a"));
        executor.execute(() -> calls.add("b"));
        // Both tasks went into one submitted worker, because b was queued while the worker for a
        // was still waiting. Running that single worker drains them in order.
        assertEquals(1, accepted.size());
        accepted.get(0).run();
        assertEquals(List.of("a", "b"), calls);

        // A delegate that ran the worker before rejecting: the task is gone from the queue, so
        // the rejection is swallowed.
        SequentialExecutor direct = new SequentialExecutor(r -> {
            r.run();
            throw new RejectedExecutionException();
        });
        direct.execute(() -> calls.add("c"));
        assertEquals(List.of("a", "b", "c"), calls);
    }

    @Test
    public void threadFactoryNamesThreadsAndSetsPriorityAndPolicy() throws Exception {
        // Thread names are the prefix plus a counter that starts at 0 and is taken at newThread,
        // not at start. That is why the second thread is #1 even though it never runs.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectDiskReads().penaltyLog().build();
        NamedThreadFactory factory = new NamedThreadFactory("Io", Process.THREAD_PRIORITY_BACKGROUND, policy);
        Thread first = factory.newThread(() -> {
            calls.add(Thread.currentThread().getName() + " " + Process.getThreadPriority(Process.myTid()));
            calls.add(StrictMode.getThreadPolicy().toString());
        });
        Thread second = factory.newThread(() -> { });
        first.start();
        first.join();
        // The priority and the StrictMode policy are read inside the new thread, so they show that
        // the factory applied both on that thread.
        assertEquals(List.of("Io Thread #0 " + Process.THREAD_PRIORITY_BACKGROUND, policy.toString()), calls);
        assertEquals("Io Thread #1", second.getName());
    }

    @Test
    public void periodicScheduleRunsAtFixedRateOrDelayUntilCancelled() throws Exception {
        // Mode 1 goes to scheduleAtFixedRate and mode 0 to scheduleWithFixedDelay, which the
        // recorded "rate", "delay" order at the end confirms.
        for (int mode : new int[] {1, 0}) {
            CountDownLatch runs = new CountDownLatch(3);
            ScheduledTaskFuture future = new ScheduledTaskFuture(new PeriodicScheduler(holder, runs::countDown, 1, 5, MILLISECONDS, mode));
            assertTrue(runs.await(5, SECONDS));
            // Cancelling the wrapper must also cancel the scheduler's own future. The first sleep
            // lets a run that has already started finish; after that the count must stay still for
            // 50 ms.
            assertTrue(future.cancel(false));
            assertTrue(future.isCancelled() && future.delegateFuture.isCancelled());
            Thread.sleep(30);
            long left = runs.getCount();
            Thread.sleep(50);
            assertEquals(left, runs.getCount());
        }
        assertEquals(List.of("rate", "delay"), calls);
    }

    @Test
    public void failedPeriodicRunFailsTheFutureAndEndsTheSchedule() throws Exception {
        for (int mode : new int[] {1, 0}) {
            AtomicInteger runs = new AtomicInteger();
            // Every run throws. The first failure must fail the future with the thrown exception
            // and cancel the repeating task, after which the run count stays still.
            ScheduledTaskFuture future = new ScheduledTaskFuture(new PeriodicScheduler(holder, () -> {
                runs.incrementAndGet();
                throw new IllegalStateException("boom");
            }, 1, 5, MILLISECONDS, mode));
            try {
                future.get(5, SECONDS);
                fail();
            } catch (ExecutionException e) {
                assertEquals("boom", e.getCause().getMessage());
            }
            Thread.sleep(30);
            assertTrue(future.delegateFuture.isCancelled());
            int left = runs.get();
            Thread.sleep(50);
            assertEquals(left, runs.get());
        }
    }

    @Test
    public void oneShotCallableCompletesOrFailsItsFuture() throws Exception {
        // ScheduledTaskFuture is built from a function that receives the completion callback.
        // SubmitCallable reports the callable's result or its exception through that callback, so
        // get returns 42 or wraps the IOException in an ExecutionException.
        ScheduledTaskFuture ok = new ScheduledTaskFuture(cb -> scheduler.schedule(new SubmitCallable(holder, () -> 42, cb), 1, MILLISECONDS));
        ScheduledTaskFuture failed = new ScheduledTaskFuture(cb -> scheduler.schedule(new SubmitCallable(holder, () -> {
            throw new java.io.IOException("io");
        }, cb), 1, MILLISECONDS));
        assertEquals(42, ok.get(5, SECONDS));
        try {
            failed.get(5, SECONDS);
            fail();
        } catch (ExecutionException e) {
            assertEquals("io", e.getCause().getMessage());
        }
    }
}
