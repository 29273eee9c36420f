/*
 * Immutable pair of an envelope string and a body string, with a helper that parses the body as a
 * JSON object.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONObject;

public final class Letter {

    public final String envelope;
    public final String body;

    public Letter(String envelope, String body) {
        this.envelope = envelope;
        this.body = body;
    }

    public String getBody() {
        return body;
    }

    public String getEnvelope() {
        return envelope;
    }

    public JSONObject parseBodyJson() {
        // A null or empty body returns null without logging; text that fails to parse is logged
        // through ErrorLogger and also yields null.
        if (TextUtils.isEmpty(body)) {
            return null;
        }
        JSONObject result = null;
        try {
            result = new JSONObject(body);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        return result;
    }

    @Override
    public String toString() {
        // Null fields are rendered as the text "null".
        return String.format("<Letter envelop=%s body=%s>", envelope, body);
    }
}
