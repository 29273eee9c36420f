package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

/**
 * Thin static forwards to Buffers and StreamAdapters.
 */
public final class IoExtensionsKt {
    public static final BufferedSink2 sinkBuffer(BufferedSink sink) {
        return Buffers.buffer(sink);
    }

    public static final BufferedInput sourceBuffer(Input source) {
        return Buffers.buffer(source);
    }

    /**
     * Returns whatever StreamAdapters reports for the given AssertionError.
     */
    public static final boolean isAndroidGetsocknameError(AssertionError isAndroidGetsocknameError) {
        return StreamAdapters.isAndroidGetsocknameError(isAndroidGetsocknameError);
    }

    public static final BufferedSink sink(OutputStream sink) {
        return StreamAdapters.sink(sink);
    }

    public static final Input source(InputStream source) {
        return StreamAdapters.source(source);
    }

    /**
     * Both socket helpers may throw IOException from StreamAdapters.
     */
    public static final BufferedSink socketSink(Socket sink) throws IOException {
        return StreamAdapters.socketSink(sink);
    }

    public static final Input socketSource(Socket source) throws IOException {
        return StreamAdapters.socketSource(source);
    }
}
