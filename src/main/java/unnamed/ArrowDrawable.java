/*
 * Draws a downward-pointing arrow across the drawable's bounds with the inherited paint. The arrow
 * has a triangular head whose tip is the bottom centre and a shaft rising to the top edge. The
 * path is rebuilt only when the bounds size changes, and a first draw with zero-size bounds leaves
 * it empty.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

/**
 * 箭头图标绘制。
 */

public class ArrowDrawable extends com.scwang.smart.drawable.PaintDrawable {

    public int cachedWidth = 0;
    public int cachedHeight = 0;

    public final Path path = new Path();

    @Override
    public void draw(@NonNull Canvas canvas) {

        Rect rect = getBounds();

        int width = rect.width();
        int height = rect.height();

        if(cachedWidth != width || cachedHeight != height) {
            // Shaft width scales with the width; for example, width 225 gives 30, and integer
            // division truncates.
            int length = width * 30 / 225;

            path.reset();

            // 0.70710677 is cos 45°, used to offset the head's inner corners along its 45° edges.
            float temp = length * 0.70710677F;
            float temp2 = length / 0.70710677F;

            path.moveTo(width / 2f, height);
            path.lineTo(0, height / 2f);
            path.lineTo(temp, (height / 2f) - temp);
            path.lineTo((width / 2f) - length / 2f, height - temp2 - length / 2f);
            path.lineTo((width / 2f) - length / 2f, 0);
            path.lineTo((width / 2f) + length / 2f, 0);
            path.lineTo((width / 2f) + length / 2f, height - temp2 - length / 2f);
            path.lineTo(width - temp, (height / 2f) - temp);
            path.lineTo(width, height / 2f);
            path.close();

            cachedWidth = width;
            cachedHeight = height;
        }

        canvas.drawPath(path, mPaint);
    }
}
