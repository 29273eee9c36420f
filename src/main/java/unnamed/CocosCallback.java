package unnamed;

import com.google.gson.JsonElement;

public interface CocosCallback {
    void addElement(String type, JsonElement ret);

    void finish();
}
