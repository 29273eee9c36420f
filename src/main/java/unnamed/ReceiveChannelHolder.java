/*
 * Send channel that also exposes a matching receive channel.
 */
package unnamed;

import kotlinx.coroutines.channels.ReceiveChannel;

public interface ReceiveChannelHolder<E> extends SendChannel<E> {
    ReceiveChannel<E> getReceiveChannel();
}
