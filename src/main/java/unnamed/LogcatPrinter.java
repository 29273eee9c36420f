package unnamed;

import android.util.Log;

/**
 * 把日志打到 logcat
 */
public class LogcatPrinter {
    public static final String TAG = "LogCore";

    public void print(String text) {
        Log.d(TAG, text);
    }
}
