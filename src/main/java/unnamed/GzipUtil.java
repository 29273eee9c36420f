/*
 * Compresses a byte array in memory with GZIP.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

public class GzipUtil {

    /**
     * GZIP compress.
     *
     * @param data bytes
     * @return GZIP compressed bytes
     */
    public static byte[] gzipCompress(byte[] data) {
        // A null input returns null.
        if (data == null) {
            return null;
        }

        // An empty array is returned as is, not as a GZIP stream, so this output carries no GZIP
        // header.
        if (data.length == 0) {
            return data;
        }

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        OutputStream gzipOutputStream = null;
        try {
            gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream);
            gzipOutputStream.write(data);
        } catch (IOException e) {
            // ignored, the bytes written so far are returned
        } finally {
            if (gzipOutputStream != null) {
                try {
                    // Closing finishes the deflater and writes the GZIP trailer, so the buffer is
                    // complete only after this.
                    gzipOutputStream.close();
                } catch (IOException e) {
                    // ignored
                }
            }
        }
        // If a write failed, whatever reached the buffer is returned with no error reported.
        return byteArrayOutputStream.toByteArray();
    }
}
