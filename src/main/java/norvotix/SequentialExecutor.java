/*
 * Executor that queues tasks and submits one shared worker to a delegate executor to process them.
 * The queue also serves as the lock guarding the numeric state and the sequence number, which
 * together decide whether the worker needs to be submitted again.
 */
package norvotix;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

public final class SequentialExecutor
implements Executor {
    public static final Logger logger = Logger.getLogger(SequentialExecutor.class.getName());
    public final ArrayDeque queue;
    public int state;
    public long sequenceNumber;
    public final QueueWorker worker;
    public final Executor delegate;

    @Override
    public final void execute(Runnable runnable) {
        Runnable task;
        task = Preconditions.checkNotNull(runnable);
        QueueWorker queueWorker;
        long sequenceAtEnqueue;
        ArrayDeque arrayDeque = this.queue;
        synchronized (arrayDeque) {
            // In states 3 and 4 the worker is treated as already submitted or running, so the raw
            // task is only enqueued and the delegate is not called again.
            if (this.state == 4 || this.state == 3) {
                this.queue.add(task);
                return;
            }
            // The sequence number is captured so that, after submission, the state is advanced
            // only if the number has not changed in the meantime.
            sequenceAtEnqueue = this.sequenceNumber;
            queueWorker = new QueueWorker(this, task);
            this.queue.add(queueWorker);
            this.state = 2;
        }
        try {
            this.delegate.execute(this.worker);
        }
        catch (RuntimeException | Error e) {
            synchronized (arrayDeque) {
                // A rejected task that is still queued is taken back and the rejection is passed on
                boolean removed = (this.state == 1 || this.state == 2) && this.queue.removeLastOccurrence(queueWorker);
                if (!(e instanceof RejectedExecutionException) || removed) {
                    throw e;
                }
            }
            return;
        }
        // An unlocked early exit for when the state has already moved on; the locked check below
        // repeats the test before changing the state to 3.
        if (this.state != 2) return;
        synchronized (arrayDeque) {
            if (this.sequenceNumber == sequenceAtEnqueue && this.state == 2) {
                this.state = 3;
            }
        }
    }

    public SequentialExecutor(Executor executor) {
        this.queue = new ArrayDeque();
        this.state = 1;
        this.sequenceNumber = 0L;
        this.worker = new QueueWorker(this, 0);
        this.delegate = Preconditions.checkNotNull(executor);
    }

    public final String toString() {
        return "SequentialExecutor@" + System.identityHashCode(this) + "{" + this.delegate + "}";
    }
}
