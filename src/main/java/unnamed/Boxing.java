/*
 * Wraps boolean, int and long primitives in their boxed objects through static helpers.
 */
package unnamed;

public final class Boxing {
    public static final Boolean boxBoolean(boolean z) {
        return z;
    }

    public static final Integer boxInt(int i) {
        return new Integer(i);
    }

    public static final Long boxLong(long j) {
        return new Long(j);
    }
}
