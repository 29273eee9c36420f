package unnamed;

import java.util.List;

import okhttp3.internal.http2.ErrorCode;

/**
 * Callbacks for HTTP/2 stream events; DEFAULT accepts everything and discards data.
 */
public interface Http2Listener {
    public static final Companion COMPANION = Companion.INSTANCE;
    public static final Http2Listener DEFAULT = new Companion.NoOpListener();

    public static final class Companion {
        public static final Companion INSTANCE = new Companion();

        public static final class NoOpListener implements Http2Listener {
            @Override
            public boolean onData(int streamId, DataSource source, int length, boolean isLast) {
                NullChecks.checkParameter(source, "source");
                // The data must be skipped so the stream stays positioned at the next frame.
                source.skip(length);
                // Returning true accepts the event.
                return true;
            }

            @Override
            public boolean onHeaders(int streamId, List<HeaderEntry> responseHeaders, boolean isLast) {
                NullChecks.checkParameter(responseHeaders, "responseHeaders");
                // Headers are accepted and ignored.
                return true;
            }

            @Override
            public boolean onRequest(int streamId, List<HeaderEntry> requestHeaders) {
                // Pushed requests are accepted without handling.
                NullChecks.checkParameter(requestHeaders, "requestHeaders");
                return true;
            }

            @Override
            public void onReset(int streamId, ErrorCode errorCode) {
                NullChecks.checkParameter(errorCode, "errorCode");
            }
        }
    }

    boolean onData(int streamId, DataSource source, int length, boolean isLast);

    boolean onHeaders(int streamId, List<HeaderEntry> responseHeaders, boolean isLast);

    boolean onRequest(int streamId, List<HeaderEntry> requestHeaders);

    void onReset(int streamId, ErrorCode errorCode);
}
