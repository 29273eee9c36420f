/*
 * Holds a static method that does nothing, usable wherever a no-argument action is needed.
 */
package unnamed;

public final class Stubs {

    /**
     * 什么也不做
     */
    public static void noop() {

    }
}
