package unnamed;

import com.google.gson.JsonElement;

/**
 * The page host that JsH5Interface hands the web page's messages to.
 */
public interface H5Callback {
    /** An action from the page, with its JSON parameter. */
    void onJsMessage(String protocalKey, JsonElement element);

    /** The page asked to be closed. */
    void onCloseRequested();
}
