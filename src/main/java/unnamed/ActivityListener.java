package unnamed;

/**
 * The app's own listener on the activity tracker; it reacts to no lifecycle event of its own.
 */
public class ActivityListener extends ActivityTracker2.ActivityListener.EmptyActivityListener {
    private static final ActivityListener INSTANCE = new ActivityListener();

    public static ActivityListener getInstance() {
        return INSTANCE;
    }
}
