package unnamed;

import android.util.Log;

/**
 * 捕获后不再抛出的异常记到日志
 */
public class ErrorLogger {
    public static final String TAG = "ErrorLogger";

    public static void log(Throwable throwable) {
        Log.e(TAG, "", throwable);
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
