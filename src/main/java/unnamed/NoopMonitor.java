/*
 * Network monitor whose start, stop and destroy callbacks do nothing.
 */
package unnamed;

public class NoopMonitor implements NetworkMonitor {

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }
}
