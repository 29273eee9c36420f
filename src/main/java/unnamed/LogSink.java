package unnamed;

import java.util.Map;

/**
 * APM 日志的去处，由 ApmReporter.setDelegate 设置
 */
public interface LogSink {
    void log(int level, String tag, String category, String message);

    void logEvent(int level, String tag, String category, Map<String, String> params);

    void logMap(int level, String tag, String category, Map<String, String> params);

    void logWarning(int level, String tag, String category, String message);
}
