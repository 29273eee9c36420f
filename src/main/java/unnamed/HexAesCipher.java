/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, exchanging ciphertext as
 * uppercase hexadecimal. encryptToHex and decryptHex take the key from getKey and the IV from
 * getIv, both passed through Rc4Codec.decrypt, then call encrypt or decrypt. The hex helpers
 * convert between bytes and two-character pairs. The string wrappers catch every exception and
 * return null, while the byte-level methods pass JCE exceptions up to the caller.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加密工具類
 *
 */
public class HexAesCipher {

    /**
     * The key must be 16, 24 or 32 bytes, or init throws InvalidKeyException. src must be a
     * multiple of 16 bytes with valid padding, or doFinal throws.
     */
    public static byte[] decrypt(byte[] key, byte[] src) throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The IV is rebuilt by getIv on every call. It must equal the IV used for encryption, or
        // the first block decrypts to wrong bytes.
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(getIv()));
        return cipher.doFinal(src);

    }

    public static byte[] encrypt(byte[] key, byte[] src) throws InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(getIv()));
        return cipher.doFinal(src);
    }

    /**
     * Runs the embedded 16 key bytes through Rc4Codec.decrypt on every call. AES accepts the
     * result only if its length is 16, 24 or 32 bytes.
     */
    public static byte[] getKey() {
        // placeholder for the obfuscated 16-byte key
        byte[] obfuscatedKey = new byte[16];
        return Rc4Codec.decrypt(obfuscatedKey);
    }

    public static String bytesToHex(byte[] bytes) {
        // Null input gives an empty string, not null.
        if (bytes == null) {
            return "";
        }
        // Capacity is two hex characters per byte, so the buffer never grows.
        StringBuffer sb = new StringBuffer(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            appendHex(sb, bytes[i]);
        }
        return sb.toString();
    }

    public static void appendHex(StringBuffer sb, byte b) {
        final String HEX = "0123456789ABCDEF";
        // Shifting and then masking with 0x0f drops the sign extension of negative bytes. For byte
        // -1 (0xFF), (-1 >> 4) & 0x0f is 15, giving 'F', and -1 & 0x0f is 15, giving 'F', so the
        // output is "FF".
        sb.append(HEX.charAt((b >> 4) & 0x0f));
        sb.append(HEX.charAt(b & 0x0f));
    }

    public static String decryptHex(String src) {

        try {
            // Decodes with the platform default charset, the same one getBytes uses in
            // encryptToHex. Any failure, such as bad hex, a wrong key or broken padding, returns
            // null.
            return new String(decrypt(getKey(), hexToBytes(src)));
        } catch (Exception e) {
            return null;
        }
    }

    public static String encryptToHex(String content) {
        byte[] buf;
        String str = null;
        try {
            // A null content throws inside the try block, so it also ends in null.
            buf = encrypt(getKey(), content.getBytes());
        } catch (Exception e) {
            buf = null;
        }

        if (buf != null) {
            str = bytesToHex(buf);
        }
        return str;
    }

    public static byte[] hexToBytes(String content) {
        // Odd-length input drops its last character: "ABC" gives the single byte 0xAB.
        byte[] bytes = new byte[content.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // Integer.valueOf reads each pair as 0 to 255, and byteValue keeps the low 8 bits, so
            // "FF" becomes -1. A non-hex pair throws NumberFormatException.
            bytes[i] = Integer.valueOf(content.substring(i * 2, i * 2 + 2),
                    16).byteValue();
        }
        return bytes;
    }

    public static byte[] getIv() {
        try {
            // Flag 2 is Android's Base64.NO_WRAP. The decoded bytes are then passed through
            // Rc4Codec to give the IV.
            byte[] ivBase64Bytes = android.util.Base64.decode(
                    "IUQSvE6r1TfFPdPEjfklLw==".getBytes("UTF-8"), 2);
            if (ivBase64Bytes != null) {
                return Rc4Codec.decrypt(ivBase64Bytes);
            }
        } catch (Exception e) {
        }
        // Any failure while building the IV falls through to a new 16-byte array, so init still
        // receives an IV of the size CBC needs.
        return new byte[16];
    }
}
