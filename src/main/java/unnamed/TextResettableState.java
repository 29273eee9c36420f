package unnamed;

import java.io.UnsupportedEncodingException;

/**
 * Holds text that is written as type 1 with its UTF-8 bytes.
 */
public final class TextResettableState extends ResettableState {
    public final String text;

    public TextResettableState(String str) {
        this.text = str;
    }

    @Override
    public void writeTo() throws UnsupportedEncodingException {
        this.type = 1;
        byte[] bytes = this.text.getBytes("UTF-8");
        // The length is stored as an unsigned byte, so texts over 255 bytes cannot be written.
        if (bytes.length > 0xFF) {
            throw new IllegalArgumentException("Text exceeds 255 UTF-8 bytes");
        }
        this.data = bytes;
        this.length = (byte) bytes.length;
    }
}
