/*
 * Looks up a string by preference key, with a fallback default value.
 */
package unnamed;

public interface StringResolver {
    String lookup(String preferenceKey, String defaultValue);
}
