package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Subclasses inherit a product purchase that always reports failure, whatever the arguments.
 */
public abstract class DefaultTaskDispatcher implements PayCallback {
    @Override
    public void pay(@Nullable String orderId, boolean force, @NonNull ChannelCallback callback) {
        callback.onError(-1, null);
    }
}
