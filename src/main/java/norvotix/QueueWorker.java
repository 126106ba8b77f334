package norvotix;

import java.util.logging.Level;

/**
 * Made with a task: the queued wrapper that runs it. Made with an int: the worker that the
 * delegate runs, which takes the queued tasks one at a time, in order, until the queue is empty.
 */
public final class QueueWorker implements Runnable {
    private final SequentialExecutor owner;
    private final Runnable task;

    public QueueWorker(SequentialExecutor owner, Runnable task) {
        this.owner = owner;
        this.task = task;
    }

    public QueueWorker(SequentialExecutor owner, int n) {
        this(owner, (Runnable) null);
    }

    @Override
    public final void run() {
        if (task != null) {
            task.run();
            return;
        }
        try {
            workOnQueue();
        } catch (Error e) {
            synchronized (owner.queue) {
                owner.state = 1;
            }
            throw e;
        }
    }

    private void workOnQueue() {
        boolean interrupted = false;
        boolean running = false;
        try {
            while (true) {
                Runnable next;
                synchronized (owner.queue) {
                    if (!running) {
                        // Another worker already drains the queue.
                        if (owner.state == 4) return;
                        owner.sequenceNumber++;
                        owner.state = 4;
                        running = true;
                    }
                    next = (Runnable) owner.queue.poll();
                    if (next == null) {
                        owner.state = 1;
                        return;
                    }
                }
                interrupted |= Thread.interrupted();
                try {
                    next.run();
                } catch (RuntimeException e) {
                    SequentialExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + next, e);
                }
            }
        } finally {
            if (interrupted) Thread.currentThread().interrupt();
        }
    }
}
