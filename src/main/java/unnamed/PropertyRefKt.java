/*
 * Both methods always throw UnsupportedOperationException, so neither ever returns its Void
 * result.
 */
package unnamed;

public final class PropertyRefKt {

    public static final Void getLocalPropertyRef() {
        return failUnsupported();
    }

    public static final Void failUnsupported() {
        throw new UnsupportedOperationException("Not supported for local property reference.");
    }
}
