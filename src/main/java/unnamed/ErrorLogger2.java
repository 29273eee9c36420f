package unnamed;

import androidx.annotation.Nullable;

/**
 * 错误上报的入口；setLogger 之前的上报被丢弃
 */
public class ErrorLogger2 {
    @Nullable
    public static volatile ErrorReporter logger;

    public static void setLogger(ErrorReporter errorReporter) {
        logger = errorReporter;
    }

    public static void reportError(Throwable error) {
        ErrorReporter r = logger;
        if (r != null) {
            r.onError(error);
        }
    }

    public static void reportMessage(String message) {
        ErrorReporter r = logger;
        if (r != null) {
            r.report("message", message);
        }
    }
}
