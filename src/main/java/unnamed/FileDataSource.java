/*
 * Reads bytes at absolute positions from a RandomAccessFile. Every method is synchronized on the
 * instance, so one call's seek and reads never interleave with another call's.
 */
package unnamed;

import java.io.IOException;
import java.io.RandomAccessFile;

public final class FileDataSource extends DataSource2 {
    public final RandomAccessFile file;

    public FileDataSource(boolean z, RandomAccessFile randomAccessFile) {
        super(z);
        this.file = randomAccessFile;
    }

    @Override
    public synchronized void close() {
        try {
            this.file.close();
        } catch (Throwable t) {
            // Rethrows the checked exception from close unchanged, although close declares none.
            throw sneakyThrow(t);
        }
    }

    @Override
    public synchronized long length() throws IOException {
        return this.file.length();
    }

    @Override
    public synchronized int read(long filePosition, byte[] array, int arrayOffset, int length) {
        try {
            this.file.seek(filePosition);
            int i = 0;
            while (i < length) {
                // Each read writes at arrayOffset + i, so when the data comes back in several
                // chunks, each chunk follows the one before it.
                int read = this.file.read(array, arrayOffset + i, length - i);
                if (read == -1) {
                    // Example: seeking to 100 in a 100-byte file makes the first read return -1
                    // while i is still 0, so -1 comes back.
                    if (i == 0) {
                        return -1;
                    }
                    break;
                }
                i += read;
            }
            return i;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // 原样抛出受检异常，无需在方法签名中声明
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
