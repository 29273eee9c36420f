/*
 * Converts a RectF to and from flat arrays of x,y pairs, and measures two sides of such arrays.
 */
package unnamed;

import android.graphics.RectF;

public class RectFUtils {
    public static float[] getCenterPoint(RectF rectF) {
        float x = rectF.centerX();
        float y = rectF.centerY();
        return new float[]{x, y};
    }
    public static float[] getCornerPoints(RectF rectF) {
        return new float[]{
                rectF.left, rectF.top, // 左上
                rectF.right, rectF.top, // 右上
                rectF.right, rectF.bottom, // 右下
                rectF.left, rectF.bottom // 左下
        };
    }
    /**
     * Needs at least six values. The results are the distances from point 0 to point 1 and from
     * point 1 to point 2, e.g. corners of (0,0,4,3) give 4 and 3.
     */
    public static float[] getSideLengths(float[] points) {
        float topLength = (float) Math.sqrt(Math.pow(points[0] - points[2], 2) + Math.pow(points[1] - points[3], 2));
        float leftLength = (float) Math.sqrt(Math.pow(points[2] - points[4], 2) + Math.pow(points[3] - points[5], 2));
        return new float[]{topLength, leftLength};
    }
    public static RectF getBoundingRect(float[] points) {
        // Starts inverted at the infinities so the first point sets every edge; with no points,
        // sort() swaps them into an infinite rect.
        RectF rectF = new RectF(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
        for (int i = 1; i < points.length; i += 2) {
            // Rounds to one decimal, e.g. 1.26 becomes 1.3; a trailing unpaired value is skipped
            // by the loop.
            float x = Math.round(points[i - 1] * 10) / 10.0f;
            float y = Math.round(points[i] * 10) / 10.0f;
            rectF.left = Math.min(rectF.left, x);
            rectF.top = Math.min(rectF.top, y);
            rectF.right = Math.max(rectF.right, x);
            rectF.bottom = Math.max(rectF.bottom, y);
        }
        rectF.sort();
        return rectF;
    }
}
