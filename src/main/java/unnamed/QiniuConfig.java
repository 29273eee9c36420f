/*
 * Process-wide settings held in static fields that any code can reassign; getHosts builds a new
 * array on each call, ordered ucHost, kodoConfigHost, ucBackupHost.
 */
package unnamed;

public final class QiniuConfig {
    public static String cacheDir;

    @Deprecated
    public static String apiHost = "api.qiniu.com";
    public static double ratio = 0.5d;
    public static boolean enabled = true;
    public static String ucHost = "uc.qiniuapi.com";
    public static String kodoConfigHost = "kodo-config.qiniuapi.com";
    public static String ucBackupHost = "uc.qbox.me";
    public static int blockSize = 4194304;
    public static int bufferSize = 16384;

    static {
        // If the context or its cache directory cannot be obtained, the error is swallowed and
        // cacheDir stays null.
        try {
            cacheDir = AppHolder.getContext().getCacheDir().getAbsolutePath();
        } catch (Throwable e) {
            e.fillInStackTrace();
        }
    }

    public static String[] getHosts() {
        return new String[]{ucHost, kodoConfigHost, ucBackupHost};
    }
}
