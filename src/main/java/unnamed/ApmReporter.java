/*
 * Static logging front that forwards debug, info, warning, event and map calls to one settable
 * LogSink and drops them while no sink is set. Only logInfo passes level 1; every other call
 * passes 0.
 */
package unnamed;

import java.util.Map;

public class ApmReporter {
    public static LogSink delegate;

    public static void setDelegate(LogSink sink) {
        delegate = sink;
    }

    public static void logDebug(String str, String str2, String str3) {
        // Reading the field once means the null check and the call use the same sink, even if
        // setDelegate runs in between.
        LogSink sink = delegate;
        if (sink != null) {
            sink.log(0, str, str2, str3);
        }
    }

    public static void logEvent(String str, String str2, Map<String, String> map) {
        LogSink sink = delegate;
        if (sink != null) {
            sink.logEvent(0, str, str2, map);
        }
    }

    public static void logInfo(String str, String str2, String str3) {
        LogSink sink = delegate;
        if (sink != null) {
            sink.log(1, str, str2, str3);
        }
    }

    public static void logMap(String str, String str2, Map<String, String> map) {
        LogSink sink = delegate;
        if (sink != null) {
            sink.logMap(0, str, str2, map);
        }
    }

    public static void logWarning(String str, String str2, String str3) {
        LogSink sink = delegate;
        if (sink != null) {
            sink.logWarning(0, str, str2, str3);
        }
    }
}
