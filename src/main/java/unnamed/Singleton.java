/*
 * Creates one shared instance on the first getInstance call, checking the field again inside a
 * lock on the class before creating it; release does nothing.
 */
package unnamed;

public class Singleton {

    public static Singleton getInstance() {
        if (instance == null) {
            synchronized (Singleton.class) {
                if (instance == null) {
                    instance = new Singleton();
                }
            }
        }

        return instance;
    }

    public void release() {

    }

    public static Singleton instance;

}
