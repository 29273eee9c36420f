package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class PrefsStore {
    public static String getString(Context context, String prefName, String key, String defValue) {
        return context.getSharedPreferences(prefName, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void putStrings(Context context, String prefName, Map<String, String> values) {
        SharedPreferences.Editor editor = context.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
    }
}
