/*
 * Callback contract for HTTP/2 stream events: data, response headers, request headers and resets,
 * each keyed by stream id. A shared DEFAULT implementation is included. The nested NoOpListener
 * accepts every event: it returns true from each boolean callback and checks its non-null
 * arguments the way Kotlin-compiled code does. For data frames it discards the bytes so the source
 * advances past them.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Header;
import okio.BufferedSource;

public interface Http2Listener {
    public static final Companion COMPANION = Companion.INSTANCE;
    public static final Http2Listener DEFAULT = new Companion.NoOpListener();

    public static final class Companion {
        public static final Companion INSTANCE = new Companion();

        public static final class NoOpListener implements Http2Listener {
            @Override
            public boolean onData(int streamId, BufferedSource source, int length, boolean isLast) throws IOException {
                Intrinsics.checkNotNullParameter(source, "source");
                // Consumes exactly length bytes; leaving them unread would leave this frame's
                // payload in the source for whatever reads next.
                source.skip(length);
                return true;
            }

            @Override
            public boolean onHeaders(int streamId, List<Header> responseHeaders, boolean isLast) {
                Intrinsics.checkNotNullParameter(responseHeaders, "responseHeaders");
                return true;
            }

            @Override
            public boolean onRequest(int streamId, List<Header> requestHeaders) {
                Intrinsics.checkNotNullParameter(requestHeaders, "requestHeaders");
                return true;
            }

            @Override
            public void onReset(int streamId, ErrorCode errorCode) {
                Intrinsics.checkNotNullParameter(errorCode, "errorCode");
            }
        }
    }

    boolean onData(int streamId, BufferedSource source, int length, boolean isLast) throws IOException;

    boolean onHeaders(int streamId, List<Header> responseHeaders, boolean isLast);

    boolean onRequest(int streamId, List<Header> requestHeaders);

    void onReset(int streamId, ErrorCode errorCode);
}
