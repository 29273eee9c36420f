/*
 * onCancel and its function-style form invoke both end in handle.dispose(), so whichever way the
 * handler is called the held handle is released; the cause is ignored.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

/**
 * Cancel handler that disposes the given handle when cancelled.
 */

public final class DisposeOnCancel extends CancelHandler {
    public final DisposableHandle handle;

    public DisposeOnCancel(DisposableHandle handle) {
        this.handle = handle;
    }

    @Override
    public void onCancel(Throwable cause) {
        handle.dispose();
    }

    @Override
    public Unit invoke(Throwable o) {
        onCancel((Throwable)o);
        return Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return "DisposeOnCancel[" + handle + ']';
    }
}
