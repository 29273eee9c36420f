/*
 * Merges the send and receive channel types and exposes a shared default buffer size through a
 * singleton companion.
 */
package unnamed;

import kotlinx.coroutines.channels.ReceiveChannel;

public interface ChannelConfig<E> extends SendChannel<E>, ReceiveChannel<E> {
    ChannelConfig.Companion Default = Companion.INSTANCE;

    public static final class Companion {
        /**
         * Computed once when the companion loads, from the key
         * "kotlinx.coroutines.channels.defaultBuffer", with default 64 and bounds 1 to 2147483646
         * passed to clampInt.
         */
        private static final int defaultBuffer = ConfigKt
                .clampInt("kotlinx.coroutines.channels.defaultBuffer", 64, 1,
                        2147483646);
        public static final ChannelConfig.Companion INSTANCE = new ChannelConfig.Companion();

        public final int getDefaultBuffer() {
            return defaultBuffer;
        }
    }
}
