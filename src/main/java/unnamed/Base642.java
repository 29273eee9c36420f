package unnamed;

/**
 * Base64 codec over the standard alphabet with '+' and '/' and '=' padding. Both tables are filled
 * once in the static block, and decoding only accepts chars below 128.
 */
public final class Base642 {
    public static final byte[] DECODE_TABLE;

    public static final char[] ENCODE_TABLE;

    /**
     * Strips all whitespace characters from an array.
     *
     * @param raw The raw array of characters; the kept characters are moved to its start.
     * @return The number of characters kept
     */
    public static int stripWhitespace(final char[] raw) {
        // Compacts the array in place; entries from index r onward keep their old contents, so
        // callers must read only the first r chars. A null array yields 0.
        int r = 0;
        if (raw == null) {
            return r;
        }
        for (int i = 0, n = raw.length; i < n; i++) {
            if (!isWhitespace(raw[i])) {
                raw[r++] = raw[i];
            }
        }
        return r;
    }

    /**
     * Encodes a byte array into Base64 format.
     * No blanks or line breaks are inserted in the output.
     */
    public static String encodeToString(final byte[] bytesIn) {
        if (bytesIn == null) {
            return null;
        }
        // Holds the bytes being split into 6-bit chunks
        int buffer = 0;

        byte[] bytes = bytesIn;
        final int sLen = bytes.length * Byte.SIZE;
        if (sLen == 0)
            return "";

        // Each 3-byte group (24 bits) becomes 4 chars. mod is 0, 8 or 16, meaning 0, 1 or 2 bytes
        // left over; for example 5 bytes give 40 bits, so nChar is 1 and mod is 16, for 8 output
        // chars.
        final int mod = sLen % 24;
        final int nChar = sLen / 24;
        final char[] result = new char[(mod != 0 ? (nChar + 1) : nChar) * 4];

        int pos = 0;
        int currentLine = 0;
        for (int i = 0; i < nChar; i++) {
            int k = 0;
            for (int l = 0; l < 3; l++) {
                // Three bytes are shifted in, so after the loop the low 24 bits hold the group and
                // the higher bits are masked off by the 0x3f indexing below.
                k = bytes[pos++];
                buffer <<= 8;
                buffer |= k & 0xff;
            }
            result[currentLine++] = ENCODE_TABLE[buffer >> 18 & 0x3f];
            result[currentLine++] = ENCODE_TABLE[buffer >> 12 & 0x3f];
            result[currentLine++] = ENCODE_TABLE[buffer >> 6 & 0x3f];
            result[currentLine++] = ENCODE_TABLE[buffer & 0x3f];
        }

        if (mod != 0) {
            final int bytesLeft = mod / Byte.SIZE;
            byte b0 = bytes[pos++];
            byte b1 = bytesLeft == 2 ? bytes[pos] : 0;
            // The second char takes the low 2 bits of b0 and the high 4 bits of b1; b1 is 0 when
            // only one byte is left, giving zero fill bits.
            buffer = (b0 & 0x3)    << 4 |
                     (b1 & 0xf0)   >> 4;

            // The mask drops the sign-extended bits of a negative byte before the table lookup.
            result[currentLine++] = ENCODE_TABLE[b0 >> 2 & 0x3f];
            result[currentLine++] = ENCODE_TABLE[buffer & 0x3f];

            if (bytesLeft == 1) {
                result[currentLine++] = '=';
                result[currentLine++] = '=';
            } else {
                buffer = (b1 & 0xf) << 2;

                result[currentLine++] = ENCODE_TABLE[buffer & 0x3f];
                // The last slot of the array, so no increment is needed.
                result[currentLine] = '=';
            }
        }

        return new String(result);
    }

    /**
     * Returns whether or not the <code>octet</code> is in the base 64
     * alphabet.
     *
     * @param octet The value to test
     * @return <code>true</code> if the value is defined in the the base 64
     * alphabet, <code>false</code> otherwise.
     */
    public static boolean isValidBase64Char(final char octet) {
        // The bound check must come first, since the table has only 128 entries and indexing with
        // a larger char would throw.
        return octet < 128 && DECODE_TABLE[octet] != -1;
    }

    /**
     * Decodes a sequence of Base64 digits into octets. Whitespace is ignored.
     * <p>
     * If <tt>in</tt> is <tt>null</tt>, then null is returned.
     * If <tt>in</tt> contains non-canonical Base64
     * encoding (eg. too many '='s, the data we'd be decoding, regardless of
     * the number of '='s could span not a full number of bytes), then null is
     * returned.
     *
     * @param in The object of encoded Base64 octets.
     * @return The decoded data octets, or null if <tt>in</tt>
     * is <tt>null</tt>.
     */
    public static byte[] decode(final String in) {
        if (in == null) {
            return null;
        }
        char[] cs = in.toCharArray();
        final int uLen = stripWhitespace(cs);
        // Length is checked after whitespace removal, so "QU\nJD" counts as 4 chars.
        if (uLen % 4 != 0) {
            return null;
        }
        int nChar = uLen / 4;
        if (nChar == 0) {
            return new byte[0];
        }
        int index = 0;
        // Sized for full groups; when the final group is padded the result is copied into a
        // shorter array.
        final byte[] ret = new byte[nChar * 3];
        // All groups except the last are decoded here; '=' is rejected in them because it is not
        // in the decode table.
        for (int i = 0, j = 0; i < nChar - 1; i++) {
            final char c0 = cs[j++];
            if (!isValidBase64Char(c0)) {
                return null;
            }
            final char c1 = cs[j++];
            if (!isValidBase64Char(c1)) {
                return null;
            }
            final char c2 = cs[j++];
            if (!isValidBase64Char(c2)) {
                return null;
            }
            final char c3 = cs[j++];
            if (!isValidBase64Char(c3)) {
                return null;
            }
            byte b0 = DECODE_TABLE[c0];
            byte b1 = DECODE_TABLE[c1];
            byte b2 = DECODE_TABLE[c2];
            byte b3 = DECODE_TABLE[c3];
            // Table values are 0 to 63, so shifts never see negative inputs; the byte cast drops
            // bits above 8.
            ret[index++] = (byte) (b0 << 2 | b1 >> 4);
            ret[index++] = (byte) ((b1 & 0xf) << 4 | 0xf & b2 >> 2);
            ret[index++] = (byte) (b2 << 6 | b3);
        }
        char c2;
        final char c0 = cs[uLen - 4];
        if (!isValidBase64Char(c0)) {
            return null;
        }
        final char c1 = cs[uLen - 3];
        if (!isValidBase64Char(c1)) {
            return null;
        }
        byte b0 = DECODE_TABLE[c0];
        byte b1 = DECODE_TABLE[c1];

        // The last group is the only place where '=' may appear, and only as "x=" or "==" at the
        // end.
        if (!isValidBase64Char(c2 = cs[uLen - 2]) || !isValidBase64Char(cs[uLen - 1])) {
            if (isPadding(c2) && isPadding(cs[uLen - 1])) {
                // With "==" only 8 bits are real, and the low 4 bits of b1 must be zero or the
                // encoding is not canonical.
                if ((b1 & 0xf) != 0) {
                    return null;
                }
                final byte[] tmp = new byte[(nChar - 1) * 3 + 1];
                System.arraycopy(ret, 0, tmp, 0, index);
                tmp[index] = (byte) (b0 << 2 | b1 >> 4);
                return tmp;
            }
            // A first '=' followed by a real char matches neither branch and yields null.
            if (isValidBase64Char(c2) && isPadding(cs[uLen - 1])) {
                byte b2 = DECODE_TABLE[c2];
                // With one '=' only 16 bits are real, so the low 2 bits of b2 must be zero.
                if ((b2 & 0x3) != 0) {
                    return null;
                }
                final byte[] tmp = new byte[(nChar - 1) * 3 + 2];
                System.arraycopy(ret, 0, tmp, 0, index);
                tmp[index++] = (byte) (b0 << 2 | b1 >> 4);
                tmp[index] = (byte) ((b1 & 0xf) << 4 | 0xf & b2 >> 2);
                return tmp;
            }
            return null;
        }
        byte b2 = DECODE_TABLE[c2];
        byte b3 = DECODE_TABLE[cs[uLen - 1]];
        ret[index++] = (byte) (b0 << 2 | b1 >> 4);
        ret[index++] = (byte) ((b1 & 0xf) << 4 | 0xf & b2 >> 2);
        ret[index] = (byte) (b3 | b2 << 6);
        return ret;
    }

    public static boolean isWhitespace(char c) {
        return c == ' ' || c == '\r' || c == '\n' || c == '\t';
    }

    public static boolean isPadding(char octect) {
        return octect == '=';
    }

    static {
        DECODE_TABLE = new byte[128];

        ENCODE_TABLE = new char[64];

        // Chars outside the alphabet stay -1, which isValidBase64Char treats as invalid.
        for (int i = 0; i < 128; i++) {
            DECODE_TABLE[i] = -1;
        }

        // 'A' to 'Z' map to 0 to 25, 'a' to 'z' to 26 to 51, and '0' to '9' to 52 to 61.
        for (int i = 90; i >= 65; i--) {
            DECODE_TABLE[i] = (byte) (i - 65);
        }

        for (int i = 122; i >= 97; i--) {
            DECODE_TABLE[i] = (byte) (i - 97 + 26);
        }

        for (int i = 57; i >= 48; i--) {
            DECODE_TABLE[i] = (byte) (i - 48 + 52);
        }

        DECODE_TABLE[43] = 62;
        DECODE_TABLE[47] = 63;

        for (int i = 0; i <= 25; i++) {
            ENCODE_TABLE[i] = (char) (65 + i);
        }

        for (int i = 26, j = 0; i <= 51; i++, j++) {
            ENCODE_TABLE[i] = (char) (97 + j);
        }

        for (int i = 52, j = 0; i <= 61; i++, j++) {
            ENCODE_TABLE[i] = (char) (48 + j);
        }

        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';
    }
}
