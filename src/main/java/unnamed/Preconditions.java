package unnamed;

/**
 * Argument checks that fail fast with the caller's message.
 */
public final class Preconditions {

    /**
     * Throws NullPointerException with message when value is null.
     */
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
