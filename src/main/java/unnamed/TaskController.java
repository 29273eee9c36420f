/*
 * Declares pause, resume and clear controls, state queries, and a comparison with another
 * controller.
 */
package unnamed;

public abstract interface TaskController {
    void resume();
    boolean isPaused();
    boolean isSameAs(TaskController other);
    boolean isCompleted();
    boolean isCancelled();
    void clear();
    boolean isRunning();
    void pause();
}
