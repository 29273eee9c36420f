package unnamed;

import com.tencent.bugly.crashreport.CrashReport;

/**
 * Reports a caught exception to the crash reporter, and to the log.
 */
public class ErrorLogger {
    public static void report(Throwable throwable) {
        throwable.printStackTrace();
        CrashReport.postCatchedException(throwable);
    }
}
