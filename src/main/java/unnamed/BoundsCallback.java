/*
 * Callback that receives a rectangle each time some bounds change.
 */
package unnamed;

import android.graphics.RectF;

public interface BoundsCallback {
    void onBoundsChanged(RectF bounds);
}
