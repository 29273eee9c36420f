/*
 * Small byte helpers: hex formatting of a byte or an int, a sentinel size meaning "use the whole
 * length", range comparison, bounds checking, and byte-order reversal for short, int and long
 * values.
 */
package unnamed;

import okio.ByteString;
import kotlin.text.StringsKt;
import okio.Buffer;

public final class ByteUtils {
    public static final Buffer.UnsafeCursor DEFAULT_SINK = new Buffer.UnsafeCursor();
    /**
     * Sentinel size: when a caller passes this value, the resolve methods substitute the full
     * length of the string or array.
     */
    public static final int UNSET_SIZE;

    static {
        UNSET_SIZE = -1234567890;
    }

    public static final int getUnsetSize() {
        return UNSET_SIZE;
    }

    public static final String byteToHex(byte value) {
        char[] HEX_DIGITS = Utf8Utils.getHexDigits();
        char[] charArray = new char[2];
        // Shifting the signed byte keeps its sign bits, but masking with 15 leaves only the high
        // nibble; for example, -1 gives indexes 15 and 15, which is "ff".
        charArray[0] = HEX_DIGITS[(value >> 4) & 15];
        charArray[1] = HEX_DIGITS[value & 15];
        return StringsKt.concatToString(charArray);
    }

    public static final int resolveStringSize(ByteString byteString, int size) {
        return size == UNSET_SIZE ? byteString.size() : size;
    }

    public static final int resolveArraySize(byte[] bytes, int size) {
        return size == UNSET_SIZE ? bytes.length : size;
    }

    public static final boolean rangeEquals(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
        for (int i = 0; i < byteCount; i++) {
            if (a[i + aOffset] != b[i + bOffset]) {
                return false;
            }
        }
        return true;
    }

    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // OR-ing offset and byteCount is negative if either one is. Comparing size - offset with
        // byteCount avoids the overflow that offset + byteCount could hit. Example: size 10,
        // offset 8 and byteCount 3 throw, because 2 < 3.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    public static final short reverseShortBytes(short s) {
        return (short) (((s & 255) << 8) | ((65280 & s) >>> 8));
    }

    public static final int reverseIntBytes(int i) {
        // Each mask picks one byte and moves it to the mirrored position, so 0x11223344 becomes
        // 0x44332211. The unsigned shift keeps the top byte from sign-extending.
        return ((255 & i) << 24) | ((-16777216 & i) >>> 24) | ((16711680 & i) >>> 8) | ((65280 & i) << 8);
    }

    public static final long reverseLongBytes(long v) {
        return ((v & 255) << 56) | ((-72057594037927936L & v) >>> 56) | ((71776119061217280L & v) >>> 40) | ((280375465082880L & v) >>> 24) | ((1095216660480L & v) >>> 8) | ((4278190080L & v) << 8) | ((16711680 & v) << 24) | ((65280 & v) << 40);
    }

    public static final String toHexString(int value) {
        if (value == 0) {
            return "0";
        }
        char[] HEX_DIGITS = Utf8Utils.getHexDigits();
        char[] result = {HEX_DIGITS[(value >> 28) & 15], HEX_DIGITS[(value >> 24) & 15], HEX_DIGITS[(value >> 20) & 15], HEX_DIGITS[(value >> 16) & 15], HEX_DIGITS[(value >> 12) & 15], HEX_DIGITS[(value >> 8) & 15], HEX_DIGITS[(value >> 4) & 15], HEX_DIGITS[value & 15]};
        int i = 0;
        // Drops leading zero digits; for example 255 gives "000000ff", which is trimmed to "ff".
        // Zero is returned earlier because this loop would drop all eight digits.
        while (i < 8 && result[i] == '0') {
            i++;
        }
        return StringsKt.concatToString(result, i, 8);
    }
}
