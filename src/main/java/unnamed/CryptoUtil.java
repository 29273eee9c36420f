package unnamed;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

/**
 * 本地加密存储：AES 加密后 Base64，每个值用随机 IV 并放在密文前；密钥首次使用时随机生成，存于应用私有偏好
 */
public class CryptoUtil {
    public static final String KEY_PREF = "crypto_key";
    public static final int IV_LENGTH = 16;

    public static String getKey() {
        Context context = AppHolder.getContext();
        String key = PrefsStore.getString(context, KEY_PREF, "key", "");
        if (key.isEmpty()) {
            key = RandomUtil.nextString(16);
            PrefsStore.putStrings(context, KEY_PREF, Collections.singletonMap("key", key));
        }
        return key;
    }

    public static String encrypt(String key, String value) {
        String iv = RandomUtil.nextString(IV_LENGTH);
        byte[] bytes = AesUtil.encrypt(key, value.getBytes(StandardCharsets.UTF_8), iv);
        return bytes == null ? null : iv + Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static String decrypt(String key, String value) {
        String iv = value.substring(0, IV_LENGTH);
        byte[] bytes = AesUtil.decrypt(key, Base64.decode(value.substring(IV_LENGTH), Base64.NO_WRAP), iv);
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }
}
