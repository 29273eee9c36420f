/*
 * Compresses and decompresses whole byte arrays in memory with the JDK gzip streams, copying
 * through a 4096-byte buffer. Each method returns its full result as a new array. Each also closes
 * all three of its streams in its finally block, ignoring errors from close.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipUtils {
    public static byte[] compress(byte[] bytes) throws IOException {
        ByteArrayInputStream bais = null;
        ByteArrayOutputStream baos = null;
        GZIPOutputStream gzip = null;
        try {
            bais = new ByteArrayInputStream(bytes);
            baos = new ByteArrayOutputStream();
            gzip = new GZIPOutputStream(baos);

            byte[] buffer = new byte[4096];

            int bytesRead = -1;
            while ((bytesRead = bais.read(buffer)) != -1) {
                gzip.write(buffer, 0, bytesRead);
            }

            gzip.flush();
            // finish writes the remaining compressed data and the gzip trailer. toByteArray is
            // read after it; reading it earlier would return an incomplete gzip stream.
            gzip.finish();

            return baos.toByteArray();
        } finally {
            // Each close sits in its own try, so one failure does not skip the others. If a
            // constructor threw, the stream still null makes close throw, and the catch absorbs
            // that.
            try {
                bais.close();
            } catch (Exception ignored) {
            }
            try {
                baos.close();
            } catch (Exception ignored) {
            }
            try {
                gzip.close();
            } catch (Exception ignored) {
            }
        }
    }

    public static byte[] decompress(byte[] bytes) throws IOException {
        ByteArrayInputStream bais = null;
        ByteArrayOutputStream baos = null;
        GZIPInputStream gzipIS = null;
        try {
            bais = new ByteArrayInputStream(bytes);
            // The GZIPInputStream constructor reads the gzip header at once, so input that is not
            // gzip fails here with an IOException that reaches the caller.
            gzipIS = new GZIPInputStream(bais);
            byte[] buf = new byte[4096];
            int len = 0;
            baos = new ByteArrayOutputStream();
            // The loop ends only when read returns -1 at the end of the compressed data.
            while ((len = gzipIS.read(buf, 0, buf.length)) != -1) {
                baos.write(buf, 0, len);
            }
            baos.flush();
            return baos.toByteArray();
        } finally {
            try {
                baos.close();
            } catch (Exception ignored) {
            }
            try {
                gzipIS.close();
            } catch (Exception ignored) {
            }
            try {
                bais.close();
            } catch (Exception ignored) {
            }
        }
    }
}
