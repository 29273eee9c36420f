/*
 * Keeps no list of listeners, so onStart at registration is the only event a listener ever gets
 * from it.
 */
package unnamed;

import androidx.annotation.NonNull;

/**
 * 添加监听时立即回调 onStart，移除监听时不做处理。
 */
public class StartOnlyLifecycleObserver implements ListenerLifecycle {
    @Override
    public void removeListener(@NonNull LifecycleCallbacks listener) {
    }

    @Override
    public void addListener(@NonNull LifecycleCallbacks listener) {
        listener.onStart();
    }
}
