/*
 * Wraps a stream so that after mark(n) at most n more bytes can be read or skipped. Once that
 * budget reaches zero, reads report end of stream and skip returns 0. reset lifts the cap until
 * the next mark.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class LimitedInputStream extends FilterInputStream {

    /**
     * Integer.MIN_VALUE means no mark is active and there is no cap; any other value is the number
     * of bytes still allowed since mark.
     */
    private int markLimit = Integer.MIN_VALUE;

    public LimitedInputStream(@NonNull InputStream in) {
        super(in);
    }

    /**
     * Returns -1 when the budget is spent, otherwise caps n at what remains. With 5 left, a
     * request for 8 becomes 5; without a mark, n passes through unchanged.
     */
    private long clampToLimit(long n) {
        if (markLimit == 0) {
            n = -1;
        } else if (markLimit != Integer.MIN_VALUE) {
            if (n > markLimit) {
                n = markLimit;
            }
        }
        return n;
    }

    private void consumeLimit(long n) {
        if (markLimit != Integer.MIN_VALUE) {
            // An end-of-stream result of -1 leaves the budget untouched.
            if (n != -1) {
                markLimit -= (int) n;
            }
        }
    }

    @Override
    public int available() throws IOException {
        // With a mark active, it never reports more than the remaining budget.
        return markLimit == Integer.MIN_VALUE ? super.available() : Math.min(markLimit,
                super.available());
    }

    @Override
    public synchronized void mark(int readlimit) {
        super.mark(readlimit);
        markLimit = readlimit;
    }

    @Override
    public int read() throws IOException {
        if (clampToLimit(1) == -1) {
            return -1;
        }
        int value = super.read();
        consumeLimit(1);
        return value;
    }

    @Override
    public synchronized void reset() throws IOException {
        super.reset();
        // Reset drops the cap entirely rather than restoring the budget, so reads are unlimited
        // again.
        markLimit = Integer.MIN_VALUE;
    }

    @Override
    public long skip(long n) throws IOException {
        n = clampToLimit(n);
        if (n == -1) {
            return 0;
        }
        long value = super.skip(n);
        consumeLimit(value);
        return value;
    }

    @Override
    public int read(@NonNull byte[] buffer, int byteOffset, int byteCount) throws IOException {
        byteCount = (int) clampToLimit(byteCount);
        if (byteCount == -1) {
            return -1;
        }
        int value = super.read(buffer, byteOffset, byteCount);
        // Subtracts the bytes actually read, which can be fewer than requested.
        consumeLimit(value);
        return value;
    }
}
