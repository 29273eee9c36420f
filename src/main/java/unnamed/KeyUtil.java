package unnamed;

import java.nio.charset.StandardCharsets;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * 由口令和盐派生 128 位密钥（PBKDF2WithHmacSHA1，1000 轮）。失败返回 null
 */
public class KeyUtil {
    public static byte[] deriveKey(String key, String salt) {
        try {
            PBEKeySpec spec = new PBEKeySpec(key.toCharArray(), salt.getBytes(StandardCharsets.UTF_8), 1000, 128);
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
        } catch (Exception e) {
            ErrorLogger.log(e);
            return null;
        }
    }
}
