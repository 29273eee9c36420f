// Stand-in for Alipay's copy of org.json (org.json.alipay.JSONArray), over Android's org.json.
package org.json.alipay;

import org.json.JSONException;

public class JSONArray {
    private final org.json.JSONArray array;

    public JSONArray(String json) {
        try {
            array = new org.json.JSONArray(json);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    JSONArray(org.json.JSONArray array) {
        this.array = array;
    }

    public int length() {
        return array.length();
    }

    /** Nested arrays and objects come back as this package's types. */
    public Object get(int index) {
        return b.wrap(array.opt(index));
    }
}
