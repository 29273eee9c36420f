/*
 * Okio Timeout that passes every overridden timeout and deadline operation to a replaceable
 * delegate. Callers keep one reference while the real timeout behind it can be swapped. Methods
 * not overridden here act on this object's own Timeout state, not on the delegate's.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okio.Timeout;

/**
 * Forwards calls to a delegate.
 */
public class ForwardingTimeout extends Timeout {
    public Timeout delegate;

    public final Timeout getDelegate() {
        return delegate;
    }

    /**
     * Replaces the target of all later forwarded calls and returns this wrapper, so calls can be
     * chained.
     */
    public final ForwardingTimeout setDelegate(Timeout delegate) {

        this.delegate = delegate;
        return this;
    }

    public ForwardingTimeout(Timeout delegate) {

        super();
        this.delegate = delegate;
    }

    @Override
    public Timeout timeout(long timeout, TimeUnit unit) {

        // Returns whatever the delegate returns, not this wrapper. In Okio that is the delegate
        // itself, so chained calls continue on the delegate.
        return delegate.timeout(timeout, unit);
    }

    @Override
    public boolean hasDeadline() {
        return delegate.hasDeadline();
    }

    @Override
    public long deadlineNanoTime() {
        return delegate.deadlineNanoTime();
    }

    /**
     * The new deadline is stored on the delegate only. This wrapper's own deadline state stays
     * unchanged.
     */
    @Override
    public Timeout deadlineNanoTime(long deadlineNanoTime) {

        return delegate.deadlineNanoTime(deadlineNanoTime);
    }

    @Override
    public Timeout clearTimeout() {
        return delegate.clearTimeout();
    }

    @Override
    public Timeout clearDeadline() {
        return delegate.clearDeadline();
    }

    @Override
    public void throwIfReached() throws IOException {
        // Whether to throw, on a passed deadline or an interrupted thread, is decided entirely by
        // the delegate.
        delegate.throwIfReached();
    }
}
