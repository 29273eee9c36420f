/*
 * Combines a coroutine scope with a send channel and exposes the underlying channel.
 */
package unnamed;

public interface ChannelHolder<E> extends kotlinx.coroutines.CoroutineScope, SendChannel<E> {
    SendChannel<E> getChannel();
}
