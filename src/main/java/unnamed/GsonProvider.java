package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 全局共享的 Gson
 */
public class GsonProvider {

    public static final Gson gson = new Gson();

    public static Gson getGson() {
        return gson;
    }

    /** List&lt;clazz&gt; 的泛型类型 */
    public static Type listType(Class<?> clazz) {
        return TypeToken.getParameterized(List.class, clazz).getType();
    }
}
