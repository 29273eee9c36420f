package unnamed;

import java.io.IOException;

public abstract class DataSource3 {

    public abstract boolean isReady();

    public abstract boolean isValid();

    public abstract String getMimeType();

    public abstract String getName();

    public abstract String getPath();

    /**
     * The length is a long, but readBytes takes an int size, so one read covers at most
     * Integer.MAX_VALUE bytes.
     */
    public abstract long getLength();

    /**
     * Reads bytes starting at the given offset.
     * 
     * @param offset The position in the file where to start reading.
     * @param sizeToRead The number of bytes to read.
     * @return The bytes read.
     */
    public abstract byte[] readBytes(int sizeToRead, long offset) throws IOException;

    public abstract void close();
}
