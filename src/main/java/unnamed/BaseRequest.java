package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收银台请求的基类：请求参数与是否可缓存
 */
public abstract class BaseRequest {

    public boolean isCacheable() {
        return true;
    }

    public abstract JSONObject buildParams() throws JSONException;

    /** {"action":{"type":type,"method":method}} */
    public JSONObject createActionParams(String type, String method) throws JSONException {
        JSONObject action = new JSONObject();
        action.put("type", type);
        action.put("method", method);
        JSONObject params = new JSONObject();
        params.put("action", action);
        return params;
    }
}
