/*
 * Encrypts UTF-8 text with an RSA public key and PKCS#1 v1.5 padding. Input longer than one block
 * is split into chunks, and the ciphertext blocks are joined with no separators, each one
 * modulus-length bytes. encryptToBase64 wraps the result in single-line Base64.
 * encryptWithDefaultKey picks one of two built-in X.509 keys by AppConfig2.useAlternateKey and
 * parses it with parsePublicKey.
 */
package unnamed;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * RSA 加密工具
 * 支持大数据分段加密
 */
public class RsaEncrypter {

    /**
     * 使用 RSA 公钥加密字符串，自动处理大数据分段加密
     * @param plainText 明文字符串
     * @param publicKey RSA 公钥（PublicKey 类型）
     * @return 加密后的字节数组
     * @throws IOException 流操作异常
     * @throws InvalidKeyException 密钥无效异常
     * @throws NoSuchAlgorithmException 算法不可用异常
     * @throws BadPaddingException 填充错误
     * @throws IllegalBlockSizeException 块大小错误
     * @throws NoSuchPaddingException 填充模式不可用
     */
    public static byte[] encrypt(String plainText, PublicKey publicKey)
            throws IOException, InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

        // 校验密钥是否为 RSA 公钥
        if (!(publicKey instanceof RSAPublicKey)) {
            // A null key also fails the instanceof check and ends here.
            throw new IllegalArgumentException("提供的密钥不是RSA公钥");
        }

        RSAPublicKey rsaPublicKey = (RSAPublicKey) publicKey;
        // 计算单次加密的最大明文长度（RSA 填充占用 11 字节）
        int keySize = (rsaPublicKey.getModulus().bitLength() + 7) / 8;
        // A 1024-bit modulus gives keySize (1024 + 7) / 8 = 128, so each block takes at most 117
        // plaintext bytes and yields 128 ciphertext bytes.
        int maxPlainBlockSize = keySize - 11;

        // 初始化加密器（使用 PKCS1 填充模式）
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, rsaPublicKey);

        // 将字符串转为字节数组
        byte[] plainBytes = plainText.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream encryptedOutput = new ByteArrayOutputStream();

        // 分段加密
        for (int offset = 0; offset < plainBytes.length; offset += maxPlainBlockSize) {
            int remainingLength = plainBytes.length - offset;
            int blockLength = Math.min(maxPlainBlockSize, remainingLength);
            int end = offset + blockLength;

            // 截取当前块数据并加密
            byte[] plainBlock = Arrays.copyOfRange(plainBytes, offset, end);
            // doFinal resets the cipher to its initialized state, so the same instance encrypts
            // the next block without a new init.
            byte[] encryptedBlock = cipher.doFinal(plainBlock);

            // 写入结果流
            encryptedOutput.write(encryptedBlock);
        }

        return encryptedOutput.toByteArray();
    }

    /**
     * 使用默认编码密钥加密
     * @param plainText 明文字符串
     * @return Base64 编码的加密结果
     */
    public static String encryptWithDefaultKey(String plainText) throws IOException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        return encryptToBase64(plainText, getDefaultPublicKey());
    }

    /**
     * 使用 RSA 公钥加密并返回 Base64 字符串
     * @param plainText 明文字符串
     * @param publicKey RSA 公钥
     * @return Base64 编码的加密结果
     */
    public static String encryptToBase64(String plainText, PublicKey publicKey)
            throws IOException, InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

        byte[] encryptedBytes = encrypt(plainText, publicKey);
        // NO_WRAP leaves out line breaks; empty ciphertext gives an empty string.
        return Base64.encodeToString(encryptedBytes, Base64.NO_WRAP);
    }

    public static PublicKey getDefaultPublicKey() throws NoSuchAlgorithmException, InvalidKeySpecException {
        //默认编码密钥
        String defaultKeyString = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCl6gayoVinuU4m6w8mF6jSPXlqg7516DYIXPxO+AfrgWrmQeUa+Pf71qjgR357SAxXEUOC9CdA9cXVnhD8Y5kpbd6FSR6ocaOToPLbBYiAO391WT7hTtljV9Mr9/PlZsSZNjE7F1jNYCCpffa7JOHH1g6UAayBZ3M5YLIOUhJzDQIDAQAB";
        // The flag is read on every call, so changing it switches the key for later calls.
        if (AppConfig2.useAlternateKey) {
            defaultKeyString = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQD+zaHS7G3IrluIB0IkcQdjjkP4HkBxlmihgsfN+T6m0nz2MoHfHcIj8pcLWcnTMJtfMp+oC0MJ5uOUaYcfytnOtohTls0gQM00QfW2YaD6291V1x7ieTlFCpk7bCz5EQSYI5xtjmPpMPMVPDF2AHjFVHWIwu614smvhnvAYS2X5wIDAQAB";
        }
        // The key string is decoded and parsed again on every call; nothing is cached.
        return parsePublicKey(defaultKeyString);
    }

    /**
     * 解析 X.509 格式的公钥字符串
     * @param publicKeyString Base64 编码的公钥
     * @return PublicKey 实例
     */
    public static PublicKey parsePublicKey(String publicKeyString)
            throws NoSuchAlgorithmException, InvalidKeySpecException {

        // Base64 解码
        byte[] keyBytes = Base64.decode(publicKeyString, Base64.DEFAULT);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        // Malformed Base64 already throws IllegalArgumentException in decode. Bytes that are not
        // an X.509 SubjectPublicKeyInfo make generatePublic throw InvalidKeySpecException.
        return keyFactory.generatePublic(keySpec);
    }
}
