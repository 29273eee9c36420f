/*
 * Sink callback tagged with an API name. Its onError writes one error-level line under the
 * "IMManager" tag that combines the name, message and code.
 */
package unnamed;

import android.util.Log;

public abstract class ApiResultCallback implements Sink<Unit> {

    public String apiName;

    public ApiResultCallback(String apiName) {
        this.apiName = apiName;
    }

    public void onSuccess(Unit value) {
        StringBuilder sb = new StringBuilder();
        sb.append("api: [");
        sb.append(this.apiName);
        sb.append("] succeed.");
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        StringBuilder sb = new StringBuilder();
        sb.append("api: [");
        sb.append(this.apiName);
        sb.append("] failed. (");
        sb.append(errorMessage);
        sb.append('[');
        sb.append(errorCode);
        sb.append(']');
        sb.append(')');
        // With apiName "login", errorMessage "timeout" and errorCode 3, the logged text is "api:
        // [login] failed. (timeout[3])".
        Log.e("IMManager", sb.toString());
    }
}
