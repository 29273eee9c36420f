/*
 * Base coroutine dispatcher that keeps a use counter and a lazily created queue of dispatched
 * tasks, which a caller drains one task at a time. Unconfined and other uses share one long
 * counter, weighted so both kinds fit in it, and incrementUseCount and decrementUseCount are
 * paired with the same flag. When a decrement brings the counter to zero or below after a
 * non-unconfined use has been counted, shutdown runs; here it does nothing.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DispatchedTask;

public abstract class Dispatcher extends CoroutineDispatcher {
    // unconfined uses are counted in steps of 2^32, all others in steps of 1
    public long useCount;

    public boolean shutdownRequested;
    public ArrayQueue<DispatchedTask<?>> taskQueue;

    /**
     * Fills in the default for unconfined: bit 0 of mask set means the argument was left out, so
     * it becomes false; a non-null marker is rejected.
     */
    public static void incrementUseCountDefault(Dispatcher dispatcher, boolean unconfined, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: incrementUseCount");
        } else {
            if ((mask & 1) != 0) {
                unconfined = false;
            }

            dispatcher.incrementUseCount(unconfined);
        }
    }

    public final long useCountDelta(boolean unconfined) {
        long delta;
        if (unconfined) {
            delta = 4294967296L;
        } else {
            delta = 1L;
        }

        return delta;
    }

    public final void enqueue(DispatchedTask<?> task) {
        ArrayQueue queue = this.taskQueue;
        ArrayQueue created;
        // The queue is created on the first enqueue and kept from then on.
        if (this.taskQueue == null) {
            created = new ArrayQueue();
            this.taskQueue = (ArrayQueue) created;
            queue = (ArrayQueue) created;
        }

        queue.addLast((Object) task);
    }

    /**
     * 0 means a task can run now; Long.MAX_VALUE means nothing is queued, including when no queue
     * exists yet.
     */
    public long nextTaskTime() {
        ArrayQueue queue = this.taskQueue;
        long nextTime;
        if (queue == null) {
            nextTime = Long.MAX_VALUE;
        } else if (queue.isEmpty()) {
            nextTime = Long.MAX_VALUE;
        } else {
            nextTime = 0L;
        }

        return nextTime;
    }

    public final void incrementUseCount(boolean unconfined) {
        this.useCount += this.useCountDelta(unconfined);
        if (!unconfined) {
            this.shutdownRequested = true;
        }
    }

    public final boolean isUnconfinedLoopActive() {
        // True when at least one unconfined use is counted. Example: two normal uses give 2, below
        // 2^32, so false; one unconfined use gives 2^32, so true.
        return this.useCount >= this.useCountDelta(true);
    }

    public final boolean isQueueEmpty() {
        ArrayQueue queue = this.taskQueue;
        boolean result = true;
        boolean empty;
        if (queue != null) {
            empty = queue.isEmpty();
        } else {
            empty = true;
        }

        if (!empty) {
            result = false;
        }

        return result;
    }

    /**
     * Runs at most one task, on the calling thread; false means there was nothing to run.
     */
    public final boolean processNextTask() {
        ArrayQueue queue;
        if ((queue = this.taskQueue) == null) {
            return false;
        } else {
            DispatchedTask task = (DispatchedTask) queue.removeFirstOrNull();
            if (task == null) {
                return false;
            } else {
                task.run();
                return true;
            }
        }
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int parallelism, String name) {
        // After the check this same dispatcher is returned, so the limit does not change how tasks
        // run.
        ParallelismChecker.checkParallelism(parallelism);
        return (CoroutineDispatcher) this;
    }

    public final void decrementUseCount(boolean unconfined) {
        long remaining;
        // Example: one normal use sets the count to 1 and shutdownRequested to true; its decrement
        // gives 0, so shutdown runs.
        if ((remaining = this.useCount += -this.useCountDelta(unconfined)) <= 0L) {
            if (this.shutdownRequested) {
                this.shutdown();
            }
        }
    }

    public void shutdown() {
    }
}
