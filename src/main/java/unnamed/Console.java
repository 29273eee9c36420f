/*
 * Writes gated messages to android.util.Log, replacing the tag with a built prefix of an optional
 * date, the thread name and id, the caller's tag and a source location. All settings are public
 * static fields, so a change applies to every later call.
 */
package unnamed;

import android.util.Log;

import java.util.Date;

public class Console {
    public static boolean enabled = false;

    public static int level = Log.VERBOSE;

    public static boolean withFileName = true;

    public static boolean withMethodName = false;

    public static boolean withDate = false;

    /**
     * Returns Log's own result when a message is written, -10000 when isLoggable filters it out,
     * and -10001 for a priority outside VERBOSE to ERROR. For example, Log.ASSERT passes
     * isLoggable when enabled but falls to the default branch.
     */
    public static int println(int priority, String tag, String msg, Throwable tr) {
        if (Console.isLoggable(priority, tag, msg, tr)) {
            switch (priority) {
                case Log.VERBOSE:
                    return tr == null ? Log.v(buildLogPrefix(tag), nullToEmpty(msg)) : Log.v(buildLogPrefix(tag), nullToEmpty(msg), tr);
                case Log.DEBUG:
                    return tr == null ? Log.d(buildLogPrefix(tag), nullToEmpty(msg)) : Log.d(buildLogPrefix(tag), nullToEmpty(msg), tr);
                case Log.INFO:
                    return tr == null ? Log.i(buildLogPrefix(tag), nullToEmpty(msg)) : Log.i(buildLogPrefix(tag), nullToEmpty(msg), tr);
                case Log.WARN:
                    return tr == null ? Log.w(buildLogPrefix(tag), nullToEmpty(msg)) : Log.w(buildLogPrefix(tag), nullToEmpty(msg), tr);
                case Log.ERROR:
                    return tr == null ? Log.e(buildLogPrefix(tag), nullToEmpty(msg)) : Log.e(buildLogPrefix(tag), nullToEmpty(msg), tr);
                default:
                    return -10001;
            }
        }
        return -10000;
    }

    public static boolean isLoggable(int priority, String tag, String msg, Throwable tr) {
        // A message is dropped unless enabled is true, priority is at or above level, and msg is
        // non-empty or a throwable is given. For example, msg "" with tr null is dropped even at
        // ERROR.
        return enabled && (priority >= level) && (!(msg == null || msg.length() == 0) || tr != null);
    }

    public static String buildLogPrefix( String tag) {
        String mainPrefix = tag != null ? tag + ":" : "";
        String datePrefix = withDate ? "" + new Date() : "";
        Thread thread = Thread.currentThread();
        String threadPrefix = StringUtils3.toStringOrEmpty(thread.getName()) + ":" + StringUtils3.toStringOrEmpty(thread.getId()) + " ";
        StackTraceElement[] stackTrace = thread.getStackTrace();
        // index 5 is the caller of the public logging method
        if (stackTrace.length > 5) {
            StackTraceElement element = stackTrace[5];
            if (element != null) {
                String fileName = withFileName ? StringUtils3.toStringOrEmpty(element.getFileName()) : "";
                String methodName = withMethodName ? "->" + StringUtils3.toStringOrEmpty(element.getMethodName()) : "";
                // The line number is added whenever a frame is found, even when both file and
                // method names are switched off.
                String lineNumber = "->" + element.getLineNumber();
                return datePrefix + "[QiNiu:" + threadPrefix + mainPrefix + fileName + methodName + lineNumber + "]";
            }
            return datePrefix + "[QiNiu:" + threadPrefix + mainPrefix + "]";
        } else {
            return datePrefix + "[QiNiu:" + threadPrefix + mainPrefix + "]";
        }
    }

    public static int info(String msg) {
        return Console.println(Log.INFO, null, msg, null);
    }

    public static int error(String msg) {
        return Console.println(Log.ERROR, null, msg, null);
    }

    public static int debug(String msg) {
        return Console.println(Log.DEBUG, null, msg, null);
    }

    public static String nullToEmpty(String string) {
        return string == null ? "" : string;
    }
}
