/*
 * Processes a JSON object from a given source and returns a boolean result.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonHandler {
    boolean handleJson(Source source, JSONObject json);
}
