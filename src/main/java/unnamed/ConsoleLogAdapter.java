package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 输出到 logcat 的日志端，按 LogFormatStrategy 排版
 */
public class ConsoleLogAdapter implements LogAdapter {

    @NonNull
    public final LogFormatStrategy formatStrategy;

    public ConsoleLogAdapter(@NonNull LogFormatStrategy formatStrategy) {
        this.formatStrategy = LoggerUtils.checkNotNull(formatStrategy);
    }

    @Override
    public boolean isLoggable(int priority, @Nullable String tag) {
        return true;
    }

    @Override
    public void log(int priority, @Nullable String tag, @NonNull String message) {
        formatStrategy.log(priority, tag, message);
    }
}
