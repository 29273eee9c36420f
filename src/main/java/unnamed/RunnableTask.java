/*
 * Scheduled task that runs a wrapped Runnable and then tells its queue to continue.
 */
package unnamed;

public final class RunnableTask extends ScheduledTask {

    public final Runnable runnable;

    public RunnableTask(final Runnable runnable, final long time, final TaskQueue queue) {
        super(time, queue);
        this.runnable = runnable;
    }

    @Override
    public void run() {
        try {
            runnable.run();
        } finally {
            // This sits in finally so the queue still advances when the runnable throws; the
            // exception then propagates after execute returns.
            queue.execute();
        }
    }

    @Override
    public String toString() {
        return "Task[" + kotlinx.coroutines.DebugStringsKt.getClassSimpleName(runnable) + "@"
                + kotlinx.coroutines.DebugStringsKt.getHexAddress(runnable) + ", " + time + ", " + queue + "]";
    }
}
