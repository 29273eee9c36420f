/*
 * Returns the MD5 digest of b as a hex string, or prints the stack trace and returns null if
 * hashing throws.
 */
package unnamed;

import com.qiniu.android.dns.util.Hex;

import java.security.MessageDigest;

public class Md5Utils {
    public static String md5Hex(byte[] b) {
        try {
            String algorithm = "MD5";
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            digest.update(b);
            return Hex.encodeHexString(digest.digest());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
