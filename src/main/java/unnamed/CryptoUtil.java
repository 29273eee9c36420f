package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * 本地加密存储：AES 加密后 Base64；密钥由包名得到
 */
public class CryptoUtil {
    public static final String IV = "0102030405060708";

    public static String getKey() {
        return AppHolder.getContext().getPackageName();
    }

    public static String encrypt(String key, String value) {
        byte[] bytes = AesUtil.encrypt(key, value.getBytes(StandardCharsets.UTF_8), IV);
        return bytes == null ? null : Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static String decrypt(String key, String value) {
        byte[] bytes = AesUtil.decrypt(key, Base64.decode(value, Base64.NO_WRAP), IV);
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }
}
