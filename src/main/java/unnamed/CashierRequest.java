/*
 * Builds the parameters for a cashier request from the "cashier" and "main" actions and marks the
 * request as never cacheable.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收银台请求
 */
public class CashierRequest extends BaseRequest {

    @Override
    public JSONObject buildParams() throws JSONException {
        return createActionParams("cashier", "main");
    }

    @Override
    public boolean isCacheable() {
        return false;
    }
}
