/*
 * Holds two RectF references and two float values, all set by the constructor and read back
 * through getters; the fields are public and can also be reassigned directly.
 */
package unnamed;

import android.graphics.RectF;

public class RectFBounds {
    public RectF firstRect;
    public RectF secondRect;
    public float firstValue;
    public float secondValue;

    public RectFBounds(RectF firstRect, RectF secondRect, float firstValue, float secondValue) {
        // The references are stored as given, so later changes to those rectangles show through
        // the getters.
        this.firstRect = firstRect;
        this.secondRect = secondRect;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public RectF getFirstRect() {
        return firstRect;
    }

    public float getSecondValue() {
        return secondValue;
    }

    public RectF getSecondRect() {
        return secondRect;
    }

    public float getFirstValue() {
        return firstValue;
    }
}
