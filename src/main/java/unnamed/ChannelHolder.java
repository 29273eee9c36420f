package unnamed;

/**
 * A Scope that is also a send channel and exposes the channel it sends to.
 */
public interface ChannelHolder<E> extends Scope, SendChannel<E> {
    SendChannel<E> getChannel();
}
