package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.EOFException;

public final class HeaderReader {
    public static final Companion Companion = new Companion(null);
    public final BufferedInput source;
    public long bytesRemaining;

    public HeaderReader(BufferedInput source) {
        this.source = source;
        // The limit of 262144 characters is shared by all lines read through this reader.
        this.bytesRemaining = 262144;
    }

    public final String readLine() throws EOFException {
        String readUtf8LineStrict = this.source.readLineStrict(this.bytesRemaining);
        // Counts characters read, not the line terminator, which does not lower the budget.
        this.bytesRemaining -= (long) readUtf8LineStrict.length();
        return readUtf8LineStrict;
    }

    public final HeaderList readHeaders() throws EOFException {
        HeaderList.Builder builder = new HeaderList.Builder();
        // Stops at the first empty line; each line before it is added to the header list.
        while (true) {
            String readLine = readLine();
            if (readLine.length() == 0) {
                return builder.build();
            }
            builder.addLine(readLine);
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
