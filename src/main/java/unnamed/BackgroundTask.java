package unnamed;

/**
 * 在后台执行的一段工作，可抛出异常
 */
public abstract class BackgroundTask {
    public abstract void run() throws Exception;

    public static void runTask(BackgroundTask task) throws Exception {
        task.run();
    }
}
