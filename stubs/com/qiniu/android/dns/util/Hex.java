// Stand-in for Qiniu upload (com.qiniu.android.dns.util.Hex): hex encoding.
package com.qiniu.android.dns.util;

public class Hex {
    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    /** encodeHexString */
    public static String encodeHexString(byte[] data) {
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            out[2 * i] = DIGITS[(data[i] >> 4) & 0xf];
            out[2 * i + 1] = DIGITS[data[i] & 0xf];
        }
        return new String(out);
    }
}
