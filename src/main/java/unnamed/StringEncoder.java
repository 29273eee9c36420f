package unnamed;

/**
 * Instance wrapper that forwards to the static EncodeUtil.encode and returns its result unchanged.
 */
public class StringEncoder {
    public String encode(String str) {
        return EncodeUtil.encode(str);
    }
}
