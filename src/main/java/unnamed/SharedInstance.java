/*
 * A final class whose static INSTANCE is created once when the class initializes.
 */
package unnamed;

public final class SharedInstance {
    /** 共享实例 */
    public static final SharedInstance INSTANCE = new SharedInstance();

}
