// Stand-in for Alipay's copy of org.json (org.json.alipay.b, its JSONObject), over Android's org.json.
package org.json.alipay;

import org.json.JSONException;
import org.json.JSONObject;

public class b {
    final JSONObject object;

    public b(String json) {
        try {
            object = new JSONObject(json);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    b(JSONObject object) {
        this.object = object;
    }

    static Object wrap(Object value) {
        if (value instanceof org.json.JSONArray) {
            return new JSONArray((org.json.JSONArray) value);
        }
        if (value instanceof JSONObject) {
            return new b((JSONObject) value);
        }
        return value;
    }
}
