package unnamed;

/**
 * Base for sinks that wrap another. Every call passes straight to delegate, so subclasses override
 * only what they change.
 */
public abstract class ForwardingSink implements Sink {
    public final Sink delegate;

    public ForwardingSink(Sink delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public void close() {
        delegate.close();
    }

    @Override
    public void flush() {
        delegate.flush();
    }

    @Override
    public Timeout timeout() {
        return delegate.timeout();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + delegate + ")";
    }

    @Override
    public void write(Buffer source, long byteCount) {
        // The null check on source runs here, before anything reaches the delegate.
        Intrinsics.checkNotNullParameter(source, "source");
        delegate.write(source, byteCount);
    }
}
