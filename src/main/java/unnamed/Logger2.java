/*
 * Loading the class installs the default logger and fallback objects and registers a logcat
 * printer with LogCore once; both static methods then forward to LogCore to print text or format a
 * throwable.
 */
package unnamed;

/**
 * Log Util
 */
public class Logger2 {
    public static PackageLookup logger;
    public static ClassResolver fallbackLogger;

    static {
        logger = new DefaultPackageLookup();
        fallbackLogger = new DefaultClassResolver();
        LogCore.addPrinter(new LogcatPrinter());
    }

    public static String getStackTraceString(Throwable throwable){
        return LogCore.format(new ThrowableInfo(throwable));
    }

    public static void log(String text){
        LogCore.print(text);
    }
}
