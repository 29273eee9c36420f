/*
 * Copies a slice of a byte array into a new array, throwing an IOException that the signature does
 * not declare when the slice runs past the end.
 */
package unnamed;

import java.io.IOException;

public class ByteArrays {
    public static byte[] copyRange(byte[] bytes, int offset, int length) {
        // Example: offset 4 and length 8 on a 10-byte array give 12 > 10, so it throws.
        if (offset + length > bytes.length) {
            throw sneakyThrow(new IOException("copy bytes out of range"));
        }
        byte[] result = new byte[length];
        System.arraycopy(bytes, offset, result, 0, length);
        return result;
    }

    // 原样抛出受检异常，无需在方法签名中声明
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
