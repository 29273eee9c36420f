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
        this.data = bytes;
        // The length is cast to a byte, so texts over 127 bytes wrap to a different or negative
        // value.
        this.length = (byte) bytes.length;
    }
}
