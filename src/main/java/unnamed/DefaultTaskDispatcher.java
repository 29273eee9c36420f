package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Subclasses inherit a dispatch that always reports failure, whatever the arguments.
 */
public abstract class DefaultTaskDispatcher implements PayCallback {
    @Override
    public void dispatch(@Nullable String orderId, boolean force, @NonNull ChannelCallback callback) {
        callback.onFailure();
    }
}
