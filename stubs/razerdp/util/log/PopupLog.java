// Stands in for BasePopup's PopupLog: the library's error log.
package razerdp.util.log;

import android.util.Log;

public class PopupLog {
    private static final String TAG = "BasePopup";

    /**
     * Logs the given parts as an error; a Throwable is logged with its stack trace.
     */
    public static void e(Object... content) {
        StringBuilder sb = new StringBuilder();
        for (Object o : content) {
            sb.append(o instanceof Throwable ? Log.getStackTraceString((Throwable) o) : String.valueOf(o)).append(' ');
        }
        Log.e(TAG, sb.toString().trim());
    }
}
