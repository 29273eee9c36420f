/*
 * Reads HTTP header lines from a buffered source up to a blank line, charging every line against
 * one shared byte budget.
 */
package unnamed;

import okhttp3.Headers;
import okhttp3.internal.Internal;
import okio.BufferedSource;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.IOException;

public final class HeaderReader {
    public static final Companion Companion = new Companion(null);
    public final BufferedSource source;
    public long bytesRemaining;

    public HeaderReader(BufferedSource source) {
        this.source = source;
        // 262144 bytes (256 KiB) is the total allowed for all header lines read through this
        // instance.
        this.bytesRemaining = 262144;
    }

    public final String readLine() throws IOException {
        // readUtf8LineStrict throws if no line end appears within the remaining budget. The line's
        // char length is then subtracted, so a 20-char first line leaves 262124 for the rest.
        String readUtf8LineStrict = this.source.readUtf8LineStrict(this.bytesRemaining);
        this.bytesRemaining -= (long) readUtf8LineStrict.length();
        return readUtf8LineStrict;
    }

    public final Headers readHeaders() throws IOException {
        Headers.Builder builder = new Headers.Builder();
        while (true) {
            String readLine = readLine();
            // An empty line ends the header block.
            if (readLine.length() == 0) {
                return builder.build();
            }
            // Adds the raw line without the builder's strict name and value checks.
            Internal.addHeaderLenient(builder, readLine);
        }
    }

    public static final class Companion extends Object {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
