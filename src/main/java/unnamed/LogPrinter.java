package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 日志打印器：把消息分发给登记的 LogAdapter
 */
public interface LogPrinter {
    void printJson(@Nullable String json);

    void addAdapter(@NonNull LogAdapter adapter);

    void error(@Nullable Throwable throwable, @NonNull String message, @Nullable Object... args);
}
