package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * An ImageSource whose subclasses only open a new stream; open() closes the previous one first,
 * so at most one stream is open at a time.
 */
public abstract class InputSource implements ImageSource {
    private InputStream inputStream;

    public abstract InputStream openStream() throws IOException;

    @Override
    public InputStream open() throws IOException {
        close();
        inputStream = openStream();
        return inputStream;
    }

    @Override
    public void close() {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException ignored) {
            } finally {
                inputStream = null;
            }
        }
    }
}
