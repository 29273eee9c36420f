/*
 * Runs a channel-backed coroutine whose uncaught job failures go to an error reporter instead of
 * propagating, and whose cancellation is passed on to the underlying channel. handleJobException
 * returns true to mark the failure handled. onCancelling cancels the channel with the original
 * CancellationException, with a wrapping one that keeps any other cause, or with null when there
 * is no cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.ExceptionsKt;
import kotlinx.coroutines.channels.ChannelCoroutine;
import kotlinx.coroutines.channels.ReceiveChannel;

public class CancellableReceiveChannel<E> extends ChannelCoroutine<E> implements CoroutineScope, ReceiveChannel<E> {
    protected CancellableReceiveChannel() {
        super(null, null, false, false);
    }

    @Override
    public boolean handleJobException(Throwable th) {
        ErrorReporter2.handleException(getContext(), th);
        return true;
    }

    @Override
    public void onCancelling(Throwable th) {
        CancellationException cancellation;
        ReceiveChannel<E> channel = getChannel();
        if (th != null) {
            if (th instanceof CancellationException) {
                cancellation = (CancellationException) th;
            } else {
                cancellation = ExceptionsKt.CancellationException(DebugStringsKt.getClassSimpleName(this) + " was cancelled", th);
            }
        } else {
            cancellation = null;
        }
        channel.cancel(cancellation);
    }
}
