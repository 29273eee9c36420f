package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.channels.ReceiveChannel;

public class CancellableReceiveChannel<E> extends ChannelJob<E> implements ChannelProducer, ReceiveChannel<E> {
    protected CancellableReceiveChannel() {
        super(null, null, false, false);
    }

    @Override
    public boolean onCancelError(Throwable th) {
        // Reports the error against the context and marks it as handled.
        ErrorReporter2.report(getContext(), th);
        return true;
    }

    @Override
    public void cancelChannel(Throwable th) {
        CancellationException cancellation;
        ReceiveChannel<E> channel = getChannel();
        // A null cause cancels with no exception; other causes are wrapped in a
        // CancellationException that keeps the original as its cause.
        if (th != null) {
            if (th instanceof CancellationException) {
                cancellation = (CancellationException) th;
            } else {
                cancellation = CancellationExceptions.create(DebugNames.classSimpleName(this) + " was cancelled", th);
            }
        } else {
            cancellation = null;
        }
        channel.cancel(cancellation);
    }
}
