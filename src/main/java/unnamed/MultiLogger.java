/*
 * Formats a message, attaches a one-shot per-thread tag and sends the result to every registered
 * adapter whose isLoggable accepts the level and tag. Throwables are appended as stack traces, and
 * blank messages get a placeholder. Levels 3 and 6 are the values android.util.Log uses for DEBUG
 * and ERROR. printJson pretty-prints JSON at debug level.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MultiLogger implements LogPrinter {
    public final List<LogAdapter> loggers = new ArrayList<>();
    /**
     * popTag reads and removes this value, so a tag applies only to the next message logged on the
     * same thread.
     */
    public final ThreadLocal<String> localTag = new ThreadLocal<>();

    public final synchronized void log(int i, @Nullable Throwable th, @NonNull String str, @Nullable Object... objArr) {
        LoggerUtils.checkNotNull(str);
        printLog(i, popTag(), formatMessage(str, objArr), th);
    }

    @NonNull
    public final String formatMessage(@NonNull String str, @Nullable Object... objArr) {
        // Without arguments the string is returned untouched, so a literal % in it is not read as
        // a format specifier.
        return (objArr == null || objArr.length == 0) ? str : String.format(str, objArr);
    }

    @Nullable
    public final String popTag() {
        String str = this.localTag.get();
        if (str != null) {
            this.localTag.remove();
            return str;
        }
        return null;
    }

    @Override // unnamed.LogPrinter
    public void printJson(@Nullable String str) {
        if (LoggerUtils.isEmpty(str)) {
            debug("Empty/Null json content");
            return;
        }
        try {
            String trim = str.trim();
            if (trim.startsWith("{")) {
                debug(new JSONObject(trim).toString(2));
            } else if (trim.startsWith("[")) {
                debug(new JSONArray(trim).toString(2));
            } else {
                // Text that starts with neither { nor [ gets the same warning as text that fails
                // to parse.
                warn("Invalid Json");
            }
        } catch (JSONException unused) {
            warn("Invalid Json");
        }
    }

    @Override // unnamed.LogPrinter
    public void addAdapter(@NonNull LogAdapter adapter) {
        this.loggers.add(LoggerUtils.checkNotNull(adapter));
    }

    @Override // unnamed.LogPrinter
    public void error(@Nullable Throwable th, @NonNull String str, @Nullable Object... objArr) {
        log(6, th, str, objArr);
    }

    public void warn(@NonNull String str, @Nullable Object... objArr) {
        // Passes a null throwable, so warnings are logged at level 6 like errors.
        error(null, str, objArr);
    }

    public void debug(@Nullable Object obj) {
        log(3, null, LoggerUtils.toLogString(obj));
    }

    public synchronized void printLog(int i, @Nullable String str, @Nullable String str2, @Nullable Throwable th) {
        // With th set, "msg" becomes "msg : <stack trace>", and a null message becomes the stack
        // trace alone.
        if (th != null && str2 != null) {
            str2 = str2 + " : " + LoggerUtils.getStackTraceString(th);
        }
        if (th != null && str2 == null) {
            str2 = LoggerUtils.getStackTraceString(th);
        }
        if (LoggerUtils.isEmpty(str2)) {
            str2 = "Empty/NULL log message";
        }
        for (LogAdapter adapter : this.loggers) {
            if (adapter.isLoggable(i, str)) {
                adapter.log(i, str, str2);
            }
        }
    }
}
