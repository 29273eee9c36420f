/*
 * Packs a version byte, two locale characters, a timestamp, random bytes, a length-prefixed state
 * block, a tracking id and a length-prefixed trailer into one byte array, in that order. The
 * asserts record each field's width and only run when assertions are enabled.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public class EncodedRecord extends ByteArrayWrapper {
    public EncodedRecord(byte[] data) {
        super(data);
    }

    /**
     * The record is 24 + N + M bytes long, where N and M are the state and trailer lengths; for N
     * = 3 and M = 5 it is 32 bytes. Only the first two characters of locale are used, and a
     * shorter string throws StringIndexOutOfBoundsException.
     */
    public static EncodedRecord build(String locale, long timestamp, ResettableState localState, short trackingId, RecordTrailer trailer) throws UnsupportedEncodingException {
        byte version = 1;
        byte[] versionBytes = RandomUtils.byteToBytes(version);
        assert versionBytes.length == 1;

        byte[] localeBytes = RandomUtils.charsToBytes(locale.charAt(0), locale.charAt(1));
        assert localeBytes.length == 2;

        byte[] timeStampBytes = RandomUtils.longToBytes(timestamp);
        assert timeStampBytes.length == 8;

        byte[] cipherIvBytes = RandomUtils.randomTwoBytes();
        assert cipherIvBytes.length == 2;

        // reset runs before type, length and data are read, so those fields reflect the state
        // after the reset.
        localState.reset();

        byte[] localStateTypeBytes = RandomUtils.byteToBytes(localState.type);
        assert localStateTypeBytes.length == 1;

        byte[] localStateLengthBytes = RandomUtils.byteToBytes(localState.length);
        assert localStateLengthBytes.length == 1;

        byte[] localStateBytes = localState.data.clone();

        // The length byte is read as unsigned, so a stored byte of 0xC8 means 200 bytes of data.
        assert localStateBytes.length == (localState.length & 0xFF);

        byte[] trackingIdBytes = RandomUtils.shortToBytes(trackingId);
        assert trackingIdBytes.length == 2;

        byte[] seqBytes = RandomUtils.randomTwoBytes();
        assert seqBytes.length == 2;

        // seal runs before length and data are read, for the same reason as the reset above.
        trailer.seal();
        byte[] trailerLengthBytes = RandomUtils.byteToBytes(trailer.length);
        assert trailerLengthBytes.length == 1;
        byte[] trailerLengthData = trailer.data.clone();

        assert trailerLengthData.length == (trailer.length & 0xFF);

        byte[] seed = RandomUtils.randomFourBytes();
        assert seed.length==4;

        return new EncodedRecord(
                RandomUtils.concat(versionBytes,
                        localeBytes, timeStampBytes, cipherIvBytes,
                        localStateTypeBytes, localStateLengthBytes, localStateBytes,
                        trackingIdBytes, seqBytes,
                        trailerLengthBytes, trailerLengthData,
                        seed));
    }

    public static EncodedRecord createDefault() {
        try {
            // Any exception from build makes this method return null.
            return build("EX", 0L, new TextResettableState(""), (short) 0, new ResettableBuffer());
        } catch (Exception ignored) {
        }
        return null;
    }
}
