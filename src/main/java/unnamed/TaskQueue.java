/*
 * Time-ordered queue of tasks for OkHttp's TaskRunner, guarded by the runner's monitor rather than
 * its own. schedule checks the shutdown flag, then calls scheduleTask, which inserts the task by
 * due time and reports whether it became the head; only then is the runner's coordinator kicked to
 * recheck its wait. shutdown and cancelAll both call removeCanceled, which drops cancelable queued
 * tasks and flags a running cancelable one. shutdown also sets the flag that makes later schedule
 * calls be ignored or rejected.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Level;

public final class TaskQueue {
    /**
     * Set through setActiveTask$okhttp; removeCanceled reads it to decide whether to set
     * cancelActive.
     */
    public Task activeTask;
    public boolean cancelActive;
    public final String name;
    public boolean shutdown;
    /**
     * Kept in ascending nextExecuteNanoTime order by scheduleTask, so index 0 is the next due
     * task; changed only under the taskRunner monitor.
     */
    public final List<Task> tasks;
    public final TaskRunner taskRunner;

    public TaskQueue(TaskRunner taskRunner, String name) {
        Intrinsics.checkNotNullParameter(taskRunner, "taskRunner");
        Intrinsics.checkNotNullParameter(name, "name");
        this.taskRunner = taskRunner;
        this.name = name;
        this.tasks = new ArrayList<>();
    }

    public final Task getActiveTask$okhttp() {
        return this.activeTask;
    }

    public final boolean getCancelActive$okhttp() {
        return this.cancelActive;
    }

    public final String getName() {
        return this.name;
    }

    public final List<Task> getTasks$okhttp() {
        return this.tasks;
    }

    public final boolean getShutdown$okhttp() {
        return this.shutdown;
    }

    public final TaskRunner getTaskRunner() {
        return this.taskRunner;
    }

    /**
     * Kotlin default-argument bridge: bit 2 in the mask means delayNanos was left out, so it
     * defaults to 0, due at once.
     */
    public static /* synthetic */ void schedule$default(TaskQueue taskQueue, Task task, long j, int i, Object obj) {
        if ((i & 2) != 0) {
            j = 0;
        }
        taskQueue.schedule(task, j);
    }

    public final void schedule(Task task, long delayNanos) {
        Intrinsics.checkNotNullParameter(task, "task");
        // Every queue of one runner locks the same runner object, so the coordinator sees all
        // queues in a consistent state.
        synchronized (this.taskRunner) {
            // After shutdown, cancelable tasks are dropped with only a log line, and
            // non-cancelable ones make the call throw RejectedExecutionException.
            if (!this.shutdown) {
                if (scheduleTask(task, delayNanos, false)) {
                    // Only a new head changes when the runner must next wake, so other inserts
                    // skip the kick.
                    this.taskRunner.kickCoordinator$okhttp(this);
                }
                Unit unit = Unit.INSTANCE;
            } else if (task.getCancelable()) {
                if (TaskRunner.Companion.getLogger().isLoggable(Level.FINE)) {
                    TaskLoggerKt.log(task, this, "schedule canceled (queue is shutdown)");
                }
            } else {
                if (TaskRunner.Companion.getLogger().isLoggable(Level.FINE)) {
                    TaskLoggerKt.log(task, this, "schedule failed (queue is shutdown)");
                }
                throw new RejectedExecutionException();
            }
        }
    }

    public final boolean scheduleTask(Task task, long delayNanos, boolean recurrence) {
        Intrinsics.checkNotNullParameter(task, "task");
        task.initQueue$okhttp(this);
        long now = this.taskRunner.getBackend().nanoTime();
        long executeNanoTime = now + delayNanos;
        int existingIndex = this.tasks.indexOf(task);
        // A queued task moves only to an earlier time. Queued at now+100, a delay of 50 removes it
        // and reinserts it at now+50; a delay of 200 leaves it at now+100 and returns false.
        if (existingIndex != -1) {
            if (task.getNextExecuteNanoTime$okhttp() <= executeNanoTime) {
                if (TaskRunner.Companion.getLogger().isLoggable(Level.FINE)) {
                    TaskLoggerKt.log(task, this, "already scheduled");
                }
                return false;
            }
            this.tasks.remove(existingIndex);
        }
        task.setNextExecuteNanoTime$okhttp(executeNanoTime);
        if (TaskRunner.Companion.getLogger().isLoggable(Level.FINE)) {
            TaskLoggerKt.log(task, this, recurrence ? "run again after " + TaskLoggerKt.formatDuration(executeNanoTime - now) : "scheduled after " + TaskLoggerKt.formatDuration(executeNanoTime - now));
        }
        // Insert before the first task that is due later than this one.
        Iterator<Task> it = this.tasks.iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            }
            // Times are compared relative to now. With queued tasks at now+10 and now+30 and a
            // delay of 20, the loop stops at index 1. A task with an equal time stays ahead of the
            // new one, so ties keep arrival order.
            if (it.next().getNextExecuteNanoTime$okhttp() - now > delayNanos) {
                break;
            }
            index++;
        }
        // If no later task is found, append at the end; an empty list gives insertAt 0, so the
        // task is the head and true is returned.
        int insertAt = index == -1 ? this.tasks.size() : index;
        this.tasks.add(insertAt, task);
        return insertAt == 0;
    }

    public final void setActiveTask$okhttp(Task task) {
        this.activeTask = task;
    }

    public final void setShutdown$okhttp(boolean z) {
        this.shutdown = z;
    }

    public final void setCancelActive$okhttp(boolean z) {
        this.cancelActive = z;
    }

    public final void shutdown() {
        // With assertions on, a caller holding this queue's own monitor is rejected; only the
        // taskRunner monitor is taken below.
        if (Util.assertionsEnabled && Thread.holdsLock(this)) {
            throw new AssertionError("Thread " + Thread.currentThread().getName() + " MUST NOT hold lock on " + this);
        }
        synchronized (this.taskRunner) {
            // The flag is set under the same lock that schedule checks, so any schedule that runs
            // afterwards sees it.
            setShutdown$okhttp(true);
            if (removeCanceled()) {
                this.taskRunner.kickCoordinator$okhttp(this);
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    /**
     * Same as shutdown but leaves the shutdown flag unset, so new tasks are still accepted.
     */
    public final void cancelAll() {
        if (Util.assertionsEnabled && Thread.holdsLock(this)) {
            throw new AssertionError("Thread " + Thread.currentThread().getName() + " MUST NOT hold lock on " + this);
        }
        synchronized (this.taskRunner) {
            if (removeCanceled()) {
                this.taskRunner.kickCoordinator$okhttp(this);
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    /**
     * Both callers hold the taskRunner monitor. It returns true only if a queued task was removed;
     * flagging the active task alone returns false, so no kick follows. Non-cancelable tasks stay
     * queued.
     */
    public final boolean removeCanceled() {
        boolean result$iv = false;
        Task it = this.activeTask;
        if (it != null) {
            Intrinsics.checkNotNull(it);
            if (it.getCancelable()) {
                // The running task is not interrupted here; the flag only records that it was
                // canceled.
                this.cancelActive = true;
            }
        }
        // Walks from the end so removing by index never shifts an element not yet visited.
        int i = this.tasks.size() - 1;
        if (i >= 0) {
            while (true) {
                int i2 = i - 1;
                boolean z = true;
                if (!this.tasks.get(i).getCancelable()) {
                    z = false;
                }
                if (z) {
                    Task it2 = this.tasks.get(i);
                    if (TaskRunner.Companion.getLogger().isLoggable(Level.FINE)) {
                        TaskLoggerKt.log(it2, this, "canceled");
                    }
                    this.tasks.remove(i);
                    result$iv = true;
                }
                if (i2 < 0) {
                    break;
                }
                i = i2;
            }
        }
        return result$iv;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
