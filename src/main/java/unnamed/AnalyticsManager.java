/*
 * Fans player events out to every registered PlayerListener. The manager and its CompositeCallback
 * share one copy-on-write list by reference, so a listener added or removed through the manager is
 * seen at the composite's next dispatch. Callers register with addListener and hand
 * getCompositeListener to the event source. Each call on the composite is then repeated on every
 * listener, in registration order.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AnalyticsManager {

    /**
     * Copy-on-write means each dispatch loop iterates a snapshot. A listener that removes itself
     * mid-dispatch causes no ConcurrentModificationException, and the change applies from the next
     * event.
     */
    public final List<PlayerListener> listeners;

    public final CompositeCallback compositeListener;

    public AnalyticsManager() {
        listeners = new CopyOnWriteArrayList<>();
        // Passes the same list rather than a copy, so the composite needs no re-wiring when
        // listeners change.
        compositeListener = new CompositeCallback(listeners);
    }

    /**
     * Holds the shared instance. The JVM creates it when this class is first initialized, which
     * getInstance triggers, with no explicit locking.
     */
    public static final class InstanceHolder {
        public static final AnalyticsManager INSTANCE = new AnalyticsManager();

        public static AnalyticsManager get() {
            return INSTANCE;
        }
    }

    public static AnalyticsManager getInstance() {
        return InstanceHolder.get();
    }

    /**
     * 增加一个监听者
     */
    public void addListener(PlayerListener listener) {
        // Duplicates are rejected by equals, so registering the same listener twice still yields
        // one call per event.
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
    }

    /**
     * 移除一个监听者
     */
    public void removeListener(PlayerListener listener) {
        // Removing a listener that was never added does nothing.
        listeners.remove(listener);
    }

    /**
     * 返回监听者的集合类
     */
    public PlayerListener getCompositeListener() {
        return compositeListener;
    }

    /**
     * Each callback loops over the shared list and forwards its arguments unchanged. An exception
     * thrown by one listener ends the loop, so later listeners miss that event.
     */
    public static class CompositeCallback implements PlayerListener {

        public final List<PlayerListener> listeners;

        public CompositeCallback(List<PlayerListener> listeners) {
            this.listeners = listeners;
        }

        @Override
        public void onStart() {
            for (PlayerListener listener : listeners) {
                listener.onStart();
            }
        }

        @Override
        public void onStop() {
            for (PlayerListener listener : listeners) {
                listener.onStop();
            }
        }

        @Override
        public void onLoadingChanged(boolean isMuted) {
            for (PlayerListener listener : listeners) {
                listener.onLoadingChanged(isMuted);
            }
        }

        @Override
        public void onProgress(boolean isAd, long duration) {
            for (PlayerListener listener : listeners) {
                listener.onProgress(isAd, duration);
            }
        }

        @Override
        public void onPause() {
            for (PlayerListener listener : listeners) {
                listener.onPause();
            }
        }

        @Override
        public void onResume() {
            for (PlayerListener listener : listeners) {
                listener.onResume();
            }
        }

        @Override
        public void onBuffering() {
            for (PlayerListener listener : listeners) {
                listener.onBuffering();
            }
        }

        @Override
        public void onEnded() {
            for (PlayerListener listener : listeners) {
                listener.onEnded();
            }
        }

        @Override
        public void onVisibilityChanged(boolean isFullscreen) {
            for (PlayerListener listener : listeners) {
                listener.onVisibilityChanged(isFullscreen);
            }
        }

        @Override
        public void onError(boolean success, String analyticsResult) {
            for (PlayerListener listener : listeners) {
                listener.onError(success, analyticsResult);
            }
        }

        @Override
        public void onStateChanged(int code) {
            for (PlayerListener listener : listeners) {
                listener.onStateChanged(code);
            }
        }

        @Override
        public void onRelease() {
            for (PlayerListener listener : listeners) {
                listener.onRelease();
            }
        }

        @Override
        public void onDurationChanged(long duration) {
            for (PlayerListener listener : listeners) {
                listener.onDurationChanged(duration);
            }
        }

        @Override
        public void onPrepared() {
            for (PlayerListener listener : listeners) {
                listener.onPrepared();
            }
        }
    }
}
