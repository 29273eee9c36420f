/*
 * Runs a BackgroundTask through BackgroundTask.runTask and logs any Exception with FileLogger; an
 * Error still propagates.
 */
package unnamed;

public final class SafeRunnable implements Runnable {
    public final BackgroundTask target;

    public SafeRunnable(BackgroundTask target) {
        this.target = target;
    }

    @Override
    public final void run() {
        try {
            BackgroundTask.runTask(this.target);
        } catch (Exception e) {
            FileLogger.logThrowable(e);
        }
    }
}
