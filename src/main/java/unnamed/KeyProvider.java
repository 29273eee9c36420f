/*
 * Supplies a key string for a given Android context.
 */
package unnamed;

import android.content.Context;

public interface KeyProvider {
    String getKey(Context context);
}
