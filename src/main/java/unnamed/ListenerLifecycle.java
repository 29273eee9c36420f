package unnamed;

import androidx.annotation.NonNull;

/**
 * 可登记生命周期监听的对象
 */
public interface ListenerLifecycle {
    void addListener(@NonNull LifecycleCallbacks listener);

    void removeListener(@NonNull LifecycleCallbacks listener);
}
