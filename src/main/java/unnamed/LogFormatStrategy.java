package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 日志排版：可选线程信息和调用栈（stackDepth 层，跳过日志框架自身和 stackOffset 层）
 */
public class LogFormatStrategy {

    public static final String DEFAULT_TAG = "Logger";

    public final boolean showThreadInfo;
    public final int stackDepth;
    public final int stackOffset;

    public LogFormatStrategy(Builder builder) {
        this.showThreadInfo = builder.showThreadInfo;
        this.stackDepth = builder.stackDepth;
        this.stackOffset = builder.stackOffset;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public void log(int priority, @Nullable String tag, @NonNull String message) {
        StringBuilder sb = new StringBuilder();
        if (showThreadInfo) {
            sb.append("Thread: ").append(Thread.currentThread().getName()).append('\n');
        }
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        int start = firstCallerIndex(trace) + stackOffset;
        for (int i = 0; i < stackDepth && start + i < trace.length; i++) {
            StackTraceElement e = trace[start + i];
            sb.append(e.getClassName()).append('.').append(e.getMethodName())
                    .append(" (").append(e.getFileName()).append(':').append(e.getLineNumber()).append(")\n");
        }
        sb.append(message);
        Log.println(priority, tag == null ? DEFAULT_TAG : tag, sb.toString());
    }

    /** 调用栈中第一个不属于日志框架的位置 */
    public static int firstCallerIndex(StackTraceElement[] trace) {
        for (int i = 0; i < trace.length; i++) {
            String name = trace[i].getClassName();
            if (!name.startsWith("java.") && !name.startsWith("dalvik.") && !name.equals(LogFormatStrategy.class.getName())
                    && !name.equals(ConsoleLogAdapter.class.getName()) && !name.equals(MultiLogger.class.getName())
                    && !name.equals(Logger.class.getName())) {
                return i;
            }
        }
        return trace.length;
    }

    public static class Builder {
        public boolean showThreadInfo = true;
        public int stackDepth = 2;
        public int stackOffset = 0;

        public Builder showThreadInfo(boolean show) {
            this.showThreadInfo = show;
            return this;
        }

        public Builder stackDepth(int depth) {
            this.stackDepth = depth;
            return this;
        }

        public Builder stackOffset(int offset) {
            this.stackOffset = offset;
            return this;
        }

        public LogFormatStrategy build() {
            return new LogFormatStrategy(this);
        }
    }
}
