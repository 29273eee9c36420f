/*
 * Text helpers: a lowercase hex digit table, hex digit parsing, copying a ByteString range into a
 * buffer, and a UTF-8 scanner. The scanner decodes one code point at a time and counts how many
 * UTF-16 chars the first codePointCount code points need. It stops with -1 on malformed input or
 * unwanted characters. Every branch checks the target count first, so a fault lying just past the
 * requested prefix is never reported.
 */
package unnamed;

import okio.ByteString;
import okio.Buffer;

public final class Utf8Utils {
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static final char[] getHexDigits() {
        return HEX_DIGITS;
    }

    /**
     * Returns the number of UTF-16 chars taken by the first {@code codePointCount} code points of
     * {@code bytes}, or -1 if a malformed sequence, a control character other than line feed and
     * carriage return, or U+FFFD is met before that.
     */
    public static final int utf8CodePointCount(byte[] bytes, int codePointCount) {
        int length = bytes.length;
        int index = 0;
        int charCount = 0;
        int codePoints = 0;
        while (index < length) {
            // Bytes are signed, so b >= 0 means a single-byte ASCII character in 0x00..0x7F.
            byte b = bytes[index];
            if (b >= 0) {
                int nextCodePoints = codePoints + 1;
                // The count check comes before validation, so once enough code points are read,
                // the next character is not examined. Example: "ab" followed by a control byte,
                // with codePointCount 2, returns 2.
                if (codePoints == codePointCount) {
                    return charCount;
                }
                // For a single byte, this rejects 0..31 except LF and CR, and also 127.
                if (b != 10 && b != 13 && (b >= 0 && b < 32 || 127 <= b && b < 160) || b == 65533) {
                    return -1;
                }
                charCount += b < 65536 ? 1 : 2;
                index++;
                // run of single-byte characters
                while (true) {
                    codePoints = nextCodePoints;
                    if (index >= length) {
                        break;
                    }
                    byte b1 = bytes[index];
                    if (b1 < 0) {
                        break;
                    }
                    index++;
                    nextCodePoints = codePoints + 1;
                    if (codePoints == codePointCount) {
                        return charCount;
                    }
                    if (b1 != 10 && b1 != 13 && (b1 >= 0 && b1 < 32 || 127 <= b1 && b1 < 160) || b1 == 65533) {
                        return -1;
                    }
                    charCount += b1 < 65536 ? 1 : 2;
                }
                continue;
            }
            // b >> 5 == -2 matches lead bytes of the form 110xxxxx, which start a two-byte
            // sequence.
            if (b >> 5 == -2) {
                int next = index + 1;
                // A lead byte with no room for its continuation is a truncated sequence. It counts
                // as an error only if the requested prefix is not yet complete.
                if (length <= next) {
                    if (codePoints == codePointCount) {
                        return charCount;
                    }
                    return -1;
                }
                byte b1 = bytes[next];
                if ((b1 & 0xc0) == 128) {
                    // XOR with 0xf80 cancels the 110 lead bits, the 10 continuation bits and the
                    // sign extension together; for example, C3 A9 decodes to 0xE9.
                    int c = b << 6 ^ (b1 ^ 0xf80);
                    // A value below 128 is an overlong encoding of ASCII and is rejected.
                    if (c < 128) {
                        if (codePoints == codePointCount) {
                            return charCount;
                        }
                        return -1;
                    }
                    int nextCodePoints = codePoints + 1;
                    if (codePoints == codePointCount) {
                        return charCount;
                    }
                    if (c != 10 && c != 13 && (c >= 0 && c < 32 || 127 <= c && c < 160) || c == 65533) {
                        return -1;
                    }
                    charCount += c < 65536 ? 1 : 2;
                    index += 2;
                    codePoints = nextCodePoints;
                    continue;
                }
                if (codePoints == codePointCount) {
                    return charCount;
                }
                return -1;
            }
            int nextCodePoints;
            // b >> 4 == -2 matches 1110xxxx, the lead of a three-byte sequence.
            if (b >> 4 == -2) {
                int last = index + 2;
                if (length <= last) {
                    if (codePoints == codePointCount) {
                        return charCount;
                    }
                    return -1;
                }
                byte b1 = bytes[index + 1];
                if ((b1 & 0xc0) != 128) {
                    if (codePoints == codePointCount) {
                        return charCount;
                    }
                    return -1;
                }
                byte b2 = bytes[last];
                if ((b2 & 0xc0) != 128) {
                    if (codePoints == codePointCount) {
                        return charCount;
                    }
                    return -1;
                }
                // The constant cancels the lead bits, the continuation bits and the sign bits in
                // one step; for example, E2 82 AC decodes to 0x20AC.
                int c = b << 12 ^ (b2 ^ 0xfffe1f80 ^ b1 << 6);
                // A value below 0x800 is overlong, and 55296..57343 (0xD800..0xDFFF) are surrogate
                // values that UTF-8 must not encode.
                if (c < 2048) {
                    if (codePoints == codePointCount) {
                        return charCount;
                    }
                    return -1;
                }
                if (55296 <= c && c < 57344) {
                    if (codePoints == codePointCount) {
                        return charCount;
                    }
                    return -1;
                }
                nextCodePoints = codePoints + 1;
                if (codePoints == codePointCount) {
                    return charCount;
                }
                if (c != 10 && c != 13 && (c >= 0 && c < 32 || 127 <= c && c < 160) || c == 65533) {
                    return -1;
                }
                charCount += c < 65536 ? 1 : 2;
                index += 3;
            } else {
                // Anything other than a four-byte lead 11110xxx is malformed, including a stray
                // continuation byte.
                if (b >> 3 != -2) {
                    if (codePoints == codePointCount) {
                        return charCount;
                    }
                    return -1;
                }
                int last = index + 3;
                if (length <= last) {
                    if (codePoints == codePointCount) {
                        return charCount;
                    }
                    return -1;
                }
                byte b1 = bytes[index + 1];
                if ((b1 & 0xc0) != 128) {
                    if (codePoints == codePointCount) {
                        return charCount;
                    }
                    return -1;
                }
                byte b2 = bytes[index + 2];
                if ((b2 & 0xc0) != 128) {
                    if (codePoints == codePointCount) {
                        return charCount;
                    }
                    return -1;
                }
                byte b3 = bytes[last];
                if ((b3 & 0xc0) != 128) {
                    if (codePoints == codePointCount) {
                        return charCount;
                    }
                    return -1;
                }
                // Four-byte decode. A result above 0x10FFFF, inside the surrogate range, or below
                // 0x10000 (overlong) is rejected by the checks that follow.
                int c = b << 18 ^ (b3 ^ 0x381f80 ^ b2 << 6 ^ b1 << 12);
                if (c > 1114111) {
                    if (codePoints == codePointCount) {
                        return charCount;
                    }
                    return -1;
                }
                if (55296 <= c && c < 57344) {
                    if (codePoints == codePointCount) {
                        return charCount;
                    }
                    return -1;
                }
                if (c < 65536) {
                    if (codePoints == codePointCount) {
                        return charCount;
                    }
                    return -1;
                }
                nextCodePoints = codePoints + 1;
                if (codePoints == codePointCount) {
                    return charCount;
                }
                if (c != 10 && c != 13 && (c >= 0 && c < 32 || 127 <= c && c < 160) || c == 65533) {
                    return -1;
                }
                // A code point that passed the checks above is at least 0x10000, so it needs a
                // surrogate pair of 2 UTF-16 chars.
                charCount += c < 65536 ? 1 : 2;
                index += 4;
            }
            codePoints = nextCodePoints;
        }
        // Input ended before codePointCount code points were read, so the char count for the whole
        // array is returned.
        return charCount;
    }

    /**
     * Calls utf8CodePointCount with the same arguments; no default value is applied here.
     */
    public static final int utf8CodePointCountPrefix$default(byte[] bytes, int codePointCount) {
        return utf8CodePointCount(bytes, codePointCount);
    }

    public static final void writeByteStringTo(ByteString byteString, Buffer buffer, int beginIndex, int endIndex) {
        buffer.write(byteString.getData$okio(), beginIndex, endIndex);
    }

    public static final int toHexDigitValue(char c) {
        return hexDigitValue(c);
    }

    /**
     * Accepts 0-9, a-f and A-F, and anything else throws IllegalArgumentException. ':' and 'g'/'G'
     * are the characters just past '9' and 'f'/'F', so the upper bounds are exclusive. Example:
     * 'B' gives 11.
     */
    public static final int hexDigitValue(char c) {
        if ('0' <= c && c < ':') {
            return c - '0';
        }
        if ('a' <= c && c < 'g') {
            return (c - 'a') + 10;
        }
        if ('A' > c || c >= 'G') {
            throw new IllegalArgumentException("Unexpected hex digit: " + c);
        }
        return (c - 'A') + 10;
    }
}
