/*
 * Produces an IV one cipher block long from a secret string. SecureRandom bytes are XORed with the
 * low seven bits of the secret's characters; when the secret is empty, the text of a random double
 * is used instead.
 */
package unnamed;

import android.text.TextUtils;

import java.security.SecureRandom;

import javax.crypto.Cipher;

public class CipherIvGenerator {

    public static byte[] generateIv(Cipher symmetric, String secrets) {
        final SecureRandom rand = new SecureRandom();
        final int length = symmetric.getBlockSize();
        if (TextUtils.isEmpty(secrets)) {
            secrets = String.valueOf(rand.nextDouble());
        }

        byte[] randomBytes = new byte[length * 2];
        byte[] result = new byte[length];
        rand.nextBytes(result);
        for (int i = 1; i < randomBytes.length; i++) {
            // The index wraps with the secret's length, so a short secret repeats: with block size
            // 16 and a 5-character secret, positions 16 to 31 read characters 1, 2, 3, 4, 0 and so
            // on.
            int codePoint = secrets.codePointAt(i % secrets.length());
            randomBytes[i] = (byte) (codePoint & 0x7F);
            if (i >= length) {
                randomBytes[i] = (byte) (result[i - length] ^ randomBytes[i]);
            }
        }
        // Only the second half of randomBytes, which holds the XORed values, is copied over
        // result.
        System.arraycopy(randomBytes, length, result, 0, length);
        return result;
    }
}
