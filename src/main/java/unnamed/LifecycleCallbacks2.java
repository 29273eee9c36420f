package unnamed;

/**
 * Callback contract with start, stop and release hooks for implementers.
 */
public interface LifecycleCallbacks2 {
    void onStart();

    void onStop();

    void onRelease();
}
