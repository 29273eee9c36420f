package unnamed;

/**
 * 排在某个任务队列中、在 time 执行的任务
 */
public abstract class ScheduledTask implements Runnable {
    public final long time;
    public final TaskQueue queue;

    public ScheduledTask(long time, TaskQueue queue) {
        this.time = time;
        this.queue = queue;
    }
}
