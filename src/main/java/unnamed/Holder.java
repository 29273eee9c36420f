/*
 * Stateless class that exposes one shared instance through INSTANCE and nothing else.
 */
package unnamed;

public final class Holder {
    public static final Holder INSTANCE = new Holder();
}
