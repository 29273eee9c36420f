package unnamed;

/**
 * Handles the home page buttons that a router link names for one page (by its identify).
 */
public interface ButtonActionHandler {
    void onTaskButton();

    void onCustomButton();
}
