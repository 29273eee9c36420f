package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class Logger {
    static {
        // Runs once, on first use of Logger. It registers a single console adapter that shows
        // thread info, with stack depth 3 and offset 1.
        LogFormatStrategy strategy = LogFormatStrategy.newBuilder()
                .showThreadInfo(true)
                .stackDepth(3)
                .stackOffset(1)
                .build();
        LogPrinter.addAdapter(new ConsoleLogAdapter(strategy));
    }

    public static void trace(@Nullable Object id) {
    }

    public static void log(@NonNull String s, @Nullable Object... args) {
        // The tag is passed as null.
        LogPrinter.log(null, s, args);
    }

    public static void debugFormatted(@NonNull String template, @Nullable Object... args) {
    }

    public static void print(@Nullable String content) {
        LogPrinter.print(content);
    }
}
