/*
 * Contract for turning a string into a loaded Class.
 */
package unnamed;

public interface ClassResolver {
    Class<?> loadClass(String str);
}
