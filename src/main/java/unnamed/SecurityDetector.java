package unnamed;

import android.content.Context;
import android.os.Build;

import java.io.File;

/**
 * 模拟器与 root 检测
 */
public class SecurityDetector {
    public static final SecurityDetector INSTANCE = new SecurityDetector();
    public static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/su", "/vendor/bin/su"};

    public volatile DetectorConfig config;

    public static SecurityDetector getInstance() {
        return INSTANCE;
    }

    public void init(Context context, DetectorConfig detectorConfig) {
        this.config = detectorConfig;
    }

    public boolean isEmulator() {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu")
                || Build.PRODUCT.contains("sdk");
    }

    public boolean isRooted() {
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            return true;
        }
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
