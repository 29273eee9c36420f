/*
 * Static logging facade over one shared MultiLogger. The static initializer gives it a console
 * adapter that shows thread info, three stack frames and a stack offset of one. The public calls
 * pass straight through to that printer.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class Logger {
    public static final MultiLogger printer = new MultiLogger();

    static {
        LogFormatStrategy strategy = LogFormatStrategy.newBuilder()
                .showThreadInfo(true)
                .stackDepth(3)
                .stackOffset(1)
                .build();
        printer.addAdapter(new ConsoleLogAdapter(strategy));
    }

    public static void trace(@Nullable Object id) {
    }

    public static void log(@NonNull String s, @Nullable Object... args) {
        // No throwable; debug priority.
        printer.log(3, null, s, args);
    }

    public static void debugFormatted(@NonNull String template, @Nullable Object... args) {
    }

    public static void print(@Nullable String content) {
        // Sends the content to the printer's JSON output rather than the formatted log path.
        printer.printJson(content);
    }

    public static void warn(@NonNull String s, @Nullable Object... args) {
        printer.warn(s, args);
    }

    public static void applyConfiguration(@NonNull Configuration config) {
        // Logs at the same priority as log, and the %s placeholder formats the configuration
        // through its toString.
        printer.log(3, null, "configuration: %s", config);
    }
}
