package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Subclasses inherit a product purchase whose channel check always succeeds, whatever the
 * arguments; the caller then creates the order and pays it.
 */
public abstract class DefaultTaskDispatcher implements PayCallback {
    @Override
    public void pay(@Nullable String orderId, boolean force, @NonNull ChannelCallback callback) {
        callback.onSuccess();
    }
}
