/*
 * Callback pair: receive an action name with JSON data, or a close request.
 */
package unnamed;

import com.google.gson.JsonElement;

public interface CocosCallback {
    void onJsMessage(String action, JsonElement data);

    void onCloseRequest();
}
