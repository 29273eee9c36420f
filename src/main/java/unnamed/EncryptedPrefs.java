/*
 * Reads and writes string preferences through PrefsStore, encrypting the values with the key from
 * CryptoUtil, all under one class-wide lock.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class EncryptedPrefs {
    public static String getSecureValue(Context context, String prefName, String key) {
        synchronized (EncryptedPrefs.class) {
            if (context == null || StringUtils.isEmpty(prefName) || StringUtils.isEmpty(key)) {
                return null;
            }

            String value =  null;
            try {
                // The empty default makes a missing key read as empty and return null. A decrypt
                // failure also returns null, because any Throwable is swallowed.
                value = PrefsStore.getString(context, prefName, key,"");
                if (!StringUtils.isEmpty(value)) {
                    String k = CryptoUtil.getKey();
                    value = CryptoUtil.decrypt(k, value);
                    return value;
                }
            } catch (Throwable t) {}
            return null;
        }
    }

    public static void putSecureValue(Context context, String prefName, String key, String value) {
        synchronized (EncryptedPrefs.class) {
            if (StringUtils.isEmpty(prefName) || StringUtils.isEmpty(key) || context == null) {
                return;
            }

            try {
                String k = CryptoUtil.getKey();
                // The value is encrypted before it is stored. Failures in getKey, encrypt or the
                // write are swallowed, so the caller gets no signal that nothing was saved.
                value = CryptoUtil.encrypt(k, value);
                Map<String, String> map = new HashMap<>();
                map.put(key, value);
                PrefsStore.putStrings(context, prefName, map);
            } catch (Throwable t) {}
        }
    }
}
