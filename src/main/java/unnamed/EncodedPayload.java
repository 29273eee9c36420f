/*
 * Pairs a success flag with a byte array; the array is stored and returned as the same reference.
 */
package unnamed;

public final class EncodedPayload {

    public final boolean success;
    public final byte[] data;

    public EncodedPayload(boolean success, byte[] data) {
        this.success = success;
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }
}
