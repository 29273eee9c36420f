package unnamed;

import android.util.Log;

/**
 * 把错误交给 APM 上报
 */
public class DefaultErrorLogger implements ErrorReporter {
    @Override
    public void onError(Throwable error) {
        ApmReporter.logWarning("error", "apm", Log.getStackTraceString(error));
    }

    @Override
    public void report(String key, String info) {
        ApmReporter.logWarning(key, "apm", info);
    }
}
