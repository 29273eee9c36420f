// Stands in for MagicIndicator's LinePagerIndicator: a rounded line under the current title that slides with the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import java.util.Arrays;
import java.util.List;

import unnamed.PagerIndicator;

/**
 * Mode 0 spans the whole title, mode 1 only its content (inside its padding); the line is xOffset
 * shorter at each end and sits yOffset above the bottom. With several colours, the line blends
 * from one page's colour to the next while scrolling.
 */
public class LinePagerIndicator extends View implements PagerIndicator {
    private static final int MODE_WRAP_CONTENT = 1;

    private int mode;
    private float lineHeight;
    private float roundRadius;
    private float xOffset;
    private float yOffset;
    private List<Integer> colors;
    private List<Rect> frames;
    private List<Rect> contents;
    private final RectF line = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator evaluator = new ArgbEvaluator();

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
    }

    @Override
    public void onPositionDataProvide(List<Rect> frames, List<Rect> contents) {
        this.frames = frames;
        this.contents = contents;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        List<Rect> bounds = mode == MODE_WRAP_CONTENT ? contents : frames;
        if (bounds == null || bounds.isEmpty()) {
            return;
        }
        Rect current = bounds.get(Math.min(Math.max(position, 0), bounds.size() - 1));
        Rect next = bounds.get(Math.min(Math.max(position + 1, 0), bounds.size() - 1));
        line.left = current.left + xOffset + (next.left - current.left) * positionOffset;
        line.right = current.right - xOffset + (next.right - current.right) * positionOffset;
        line.top = getHeight() - yOffset - lineHeight;
        line.bottom = getHeight() - yOffset;
        if (colors != null && !colors.isEmpty()) {
            int from = colors.get(Math.abs(position) % colors.size());
            int to = colors.get(Math.abs(position + 1) % colors.size());
            paint.setColor((Integer) evaluator.evaluate(positionOffset, from, to));
        }
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint);
    }
}
