/*
 * Declares three lifecycle hooks, start, stop and destroy, with no return values.
 */
package unnamed;

public interface LifecycleCallbacks {
    void onDestroy();

    void onStart();

    void onStop();
}
