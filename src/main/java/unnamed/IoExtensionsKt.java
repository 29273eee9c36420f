/*
 * Lets Java callers wrap streams and sockets as Okio sources and sinks and add buffering around
 * them, each method delegating in one call.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Sink;
import okio.Source;

/**
 * Thin static forwards to Okio.
 */
public final class IoExtensionsKt {
    /**
     * The buffered sink keeps writes in memory and passes them to the underlying sink on flush,
     * emit or close.
     */
    public static final BufferedSink sinkBuffer(Sink sink) {
        return Okio.buffer(sink);
    }

    public static final BufferedSource sourceBuffer(Source source) {
        return Okio.buffer(source);
    }

    /**
     * Returns whatever Okio reports for the given AssertionError.
     */
    public static final boolean isAndroidGetsocknameError(AssertionError isAndroidGetsocknameError) {
        return Okio.isAndroidGetsocknameError(isAndroidGetsocknameError);
    }

    /**
     * Closing the returned sink also closes the stream.
     */
    public static final Sink sink(OutputStream sink) {
        return Okio.sink(sink);
    }

    /**
     * Closing the returned source also closes the stream.
     */
    public static final Source source(InputStream source) {
        return Okio.source(source);
    }

    /**
     * Both socket helpers may throw IOException from Okio.
     */
    public static final Sink socketSink(Socket sink) throws IOException {
        return Okio.sink(sink);
    }

    public static final Source socketSource(Socket source) throws IOException {
        return Okio.source(source);
    }
}
