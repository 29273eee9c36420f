package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * An image to compress: where it is, how long it is, and a stream over it that close() ends.
 */
public interface ImageSource {
    InputStream open() throws IOException;

    String getPath();

    long length();

    void close();
}
