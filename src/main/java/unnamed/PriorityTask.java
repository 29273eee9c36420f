package unnamed;

/**
 * 带优先级的任务
 */
public interface PriorityTask {
    void execute();

    int getPriority();
}
