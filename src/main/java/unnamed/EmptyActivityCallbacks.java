/*
 * ActivityCallback whose onActivity ignores every activity it is given.
 */
package unnamed;

import android.app.Activity;

public final class EmptyActivityCallbacks implements ActivityCallback {
    @Override
    public void onActivity(Activity activity) {

    }
}
