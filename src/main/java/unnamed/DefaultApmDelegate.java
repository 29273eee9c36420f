package unnamed;

import java.util.Map;

/**
 * APM 日志写入日志服务
 */
public class DefaultApmDelegate implements LogSink {
    @Override
    public void log(int level, String tag, String category, String message) {
        SlsLogManager.getInstance().log(tag, category, message);
    }

    @Override
    public void logEvent(int level, String tag, String category, Map<String, String> params) {
        SlsLogManager.getInstance().log(tag, category, String.valueOf(params));
    }

    @Override
    public void logMap(int level, String tag, String category, Map<String, String> params) {
        SlsLogManager.getInstance().log(tag, category, String.valueOf(params));
    }

    @Override
    public void logWarning(int level, String tag, String category, String message) {
        SlsLogManager.getInstance().log(tag, category, message);
    }
}
