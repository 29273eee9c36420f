/*
 * Holds a byte array and renders it as text through RandomUtils.encodeBase64.
 */
package unnamed;

public class ByteArrayWrapper {
    public final byte[] data;

    public ByteArrayWrapper(byte[] data) {
        this.data = data;
    }

    public final String toText() {
        return RandomUtils.encodeBase64(data);
    }
}
