/*
 * Single-method callback that receives an id, an optional name and a non-null message.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ResultCallback2 {

    void onResult(int id, @Nullable String name, @NonNull String message);

}
