package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * URL 安全的 Base64
 */
public class Base64Utils {
    public static byte[] decode(String value) {
        return Base64.decode(value, Base64.URL_SAFE | Base64.NO_WRAP);
    }

    public static String encodeString(String value) {
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
