/*
 * Declares one method, getKey, which returns a String key.
 */
package unnamed;

public interface UrlProvider {
    String getKey();
}
