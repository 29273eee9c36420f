/*
 * Empty implementations of PlayerListener callbacks, so a subclass overrides only the events it
 * needs; every callback it leaves alone does nothing.
 */
package unnamed;

public abstract class NoOpPlayerListener implements PlayerListener {

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onLoadingChanged(boolean loading) {
    }

    @Override
    public void onProgress(boolean isShowing, long progress) {
    }

    @Override
    public void onEnded() {
    }

    @Override
    public void onPrepared() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onVisibilityChanged(boolean visibility) {
    }

    /**
     * Errors are dropped silently by default, so a subclass that must react to failures has to
     * override this.
     */
    @Override
    public void onError(boolean isInit, String errorMsg) {
    }

    @Override
    public void onStateChanged(int status) {
    }

    @Override
    public void onBuffering() {
    }

    /**
     * The reported duration is ignored unless overridden.
     */
    @Override
    public void onDurationChanged(long duration) {
    }

    @Override
    public void onRelease() {
    }
}
