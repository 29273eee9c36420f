/*
 * Helpers over okio buffers: a byte table of hex digits, a trie-driven matcher, and a line reader.
 * The matcher finds which of a set of byte-string options the buffered data starts with, and the
 * line reader strips a trailing LF or CRLF. The matcher walks the buffer's circular segment list
 * in step with the int-array trie from Options. It only reads segment fields and never changes the
 * buffer.
 */
package unnamed;

import okio.Buffer;
import okio.Options;
import okio.Segment;
import java.io.EOFException;

public final class BufferUtils {
    public static final byte[] HEX_DIGIT_BYTES = ByteStringKt.toBytes("0123456789abcdef");

    public static final byte[] getHexDigitBytes() {
        return HEX_DIGIT_BYTES;
    }

    /**
     * When bit value 2 is set in mask, selectTruncated is replaced by false before delegating; the
     * last parameter is never read.
     */
    public static int selectPrefix$default(Buffer buffer, Options options, boolean selectTruncated, int mask, Object ignored) {
        if ((mask & 2) != 0) {
            selectTruncated = false;
        }
        return selectPrefix(buffer, options, selectTruncated);
    }

    /**
     * Walks the options trie over the buffered bytes and returns the index of the matched option,
     * -1 if none matches, or -2 if the buffer ran out while {@code selectTruncated} is set.
     */
    public static final int selectPrefix(Buffer buffer, Options options, boolean selectTruncated) {
        Segment head = buffer.head;
        // An empty buffer has no head segment, so nothing can match: the result is -1, or -2 when
        // truncated matches are asked for.
        if (head == null) {
            return !selectTruncated ? -1 : -2;
        }
        byte[] data = head.data;
        int pos = head.pos;
        int limit = head.limit;
        // Each trie node starts with two ints: a header and the option index that ends at that
        // node, or -1. A header of -n means the next n ints are bytes that must match in order,
        // followed by one next-step int. A header of n means n candidate bytes followed by n
        // next-step ints.
        int[] trie = options.getTrie$okio();
        Segment s = head;
        // Holds the longest option fully matched so far, which is returned when the walk can go no
        // further.
        int prefixIndex = -1;
        int triePos = 0;
        navigate:
        while (true) {
            int scanOrSelect = trie[triePos];
            int possiblePrefixIndex = trie[triePos + 1];
            triePos += 2;
            // An option ends exactly at this node, so its index replaces any shorter match.
            if (possiblePrefixIndex != -1) {
                prefixIndex = possiblePrefixIndex;
            }
            // s becomes null once the walk has used every buffered byte, and the loop exits to the
            // truncated handling below.
            if (s == null) {
                break;
            }
            int nextStep;
            int nextPos;
            if (scanOrSelect < 0) {
                // scan: a run of bytes that must all match
                int trieLimit = triePos + scanOrSelect * -1;
                while (true) {
                    nextPos = pos + 1;
                    int b = data[pos] & 0xff;
                    int nextTriePos = triePos + 1;
                    if (b != trie[triePos]) {
                        return prefixIndex;
                    }
                    boolean scanComplete = nextTriePos == trieLimit;
                    // Crosses into the next segment; okio segments form a circular list, so
                    // arriving back at head means the buffer is exhausted.
                    if (nextPos == limit) {
                        s = s.next;
                        nextPos = s.pos;
                        data = s.data;
                        limit = s.limit;
                        if (s == head) {
                            // Running out mid-scan means the data is a strict prefix of a longer
                            // option. If the scan had just finished, s is set to null instead, so
                            // the next node's option index is still recorded before the loop
                            // exits.
                            if (!scanComplete) {
                                break navigate;
                            }
                            s = null;
                        }
                    }
                    if (scanComplete) {
                        nextStep = trie[nextTriePos];
                        break;
                    }
                    pos = nextPos;
                    triePos = nextTriePos;
                }
            } else {
                // select: pick the branch matching the next byte
                nextPos = pos + 1;
                int b = data[pos] & 0xff;
                // selectLimit bounds the candidate bytes; each candidate's next-step int sits
                // scanOrSelect positions after it.
                int selectLimit = triePos + scanOrSelect;
                while (true) {
                    // No candidate equals the byte, so the longest earlier match stands.
                    if (triePos == selectLimit) {
                        return prefixIndex;
                    }
                    if (b == trie[triePos]) {
                        nextStep = trie[triePos + scanOrSelect];
                        if (nextPos == limit) {
                            s = s.next;
                            nextPos = s.pos;
                            data = s.data;
                            limit = s.limit;
                            if (s == head) {
                                s = null;
                            }
                        }
                        break;
                    }
                    triePos++;
                }
            }
            // A non-negative step is a final option index; a negative step is the negated trie
            // position of the next node.
            if (nextStep >= 0) {
                return nextStep;
            }
            triePos = -nextStep;
            pos = nextPos;
        }
        // When selectTruncated is set, -2 is returned here even if a shorter option already
        // matched, since more data could change the answer.
        if (selectTruncated) {
            return -2;
        }
        return prefixIndex;
    }

    /**
     * newline is the index of the LF byte. If the byte before it is CR (13), the line excludes it
     * and both bytes are skipped; for example "ab\r\n" with newline 3 reads "ab" and then skips 2.
     * With newline 0 the CR check is skipped, so index -1 is never read.
     */
    public static final String readUtf8Line(Buffer buffer, long newline) throws EOFException {
        if (newline > 0 && buffer.getByte(newline - 1) == 13) {
            String result = buffer.readUtf8(newline - 1);
            buffer.skip(2);
            return result;
        }
        String result2 = buffer.readUtf8(newline);
        buffer.skip(1);
        return result2;
    }
}
