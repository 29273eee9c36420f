package unnamed;

import java.io.Closeable;
import java.io.Flushable;

/**
 * A byte sink that writes byteCount bytes from a buffer, with a timeout.
 */
public interface DataSink extends Closeable, Flushable {
    @Override
    void close();

    @Override
    void flush();

    o51 timeout();

    void write(n0 buffer, long byteCount);
}
