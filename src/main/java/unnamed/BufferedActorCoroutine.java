package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class BufferedActorCoroutine<E> extends ChannelBackedCoroutine<E> implements ChannelHolder<E> {

    @Override
    public boolean isActive() {
        return super.isActive();
    }

    /**
     * Called with the failure that ended the coroutine.
     */
    @Override
    public void handleException(Throwable exception, boolean handled) {
        // Close the channel with the cause; report it only if that fails and it was not handled
        if (!getChannel().close(exception) && !handled) {
            CoroutineExceptionReporter.report(getContext(), exception);
        }
    }

    @Override
    public void onClosed(UnitValue value) {
        // Normal completion closes the channel with the default arguments (null cause).
        ChannelSink.Defaults.closeWithDefaults(getChannel(), null, 1, null);
    }

    public BufferedActorCoroutine(CoroutineContext parentContext, ChannelConfig<E> config) {
        // The two true flags are passed to ChannelBackedCoroutine unchanged.
        super(parentContext, config, true, true);
    }
}
