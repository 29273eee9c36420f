/*
 * Request whose parameters come from createActionParams with "cashier" and "main"; isCacheable
 * reports false for it.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class CashierConfig extends BaseRequest {
    @Override
    public boolean isCacheable() {
        return false;
    }

    @Override
    public JSONObject buildParams() throws JSONException {
        return createActionParams("cashier","main");
    }
}
