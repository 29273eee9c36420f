/*
 * Copies every key of src and then every key of dest into a new JSON object, so for a key in both,
 * dest's value wins: {a:1} and {a:2} give {a:2}. Null inputs are skipped.
 */
package unnamed;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonMerger {

    public static JSONObject merge(JSONObject src, JSONObject dest) {
        JSONObject result = new JSONObject();
        try {
            for (JSONObject obj : new JSONObject[]{src, dest}) {
                if (obj != null) {
                    Iterator<String> iterator = obj.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        result.put(key, obj.get(key));
                    }
                }
            }
        } catch (JSONException e) {
            // After logging, the keys copied so far are returned as a partial merge.
            ErrorLogger.log(e);
        }
        return result;
    }
}
