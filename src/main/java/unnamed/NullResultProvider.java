/*
 * Static accessor that always returns null as its result.
 */
package unnamed;

public final class NullResultProvider {
    public static final BaseResult getNullResult() {
        return null;
    }
}
