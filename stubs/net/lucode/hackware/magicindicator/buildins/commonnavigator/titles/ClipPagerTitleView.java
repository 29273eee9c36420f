// Stands in for MagicIndicator's ClipPagerTitleView: a title drawn in its text colour, with the clip colour sweeping over it as it is entered.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import unnamed.PagerTitleView;

/**
 * The text is centred in the view; the share of it shown in the clip colour grows from the left as
 * the title is entered and shrinks towards the right as it is left.
 */
public class ClipPagerTitleView extends View implements PagerTitleView {
    private String text = "";
    private int textColor;
    private int clipColor;
    private float clipPercent;
    private boolean fromRight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textBounds = new Rect();

    public ClipPagerTitleView(Context context) {
        super(context);
        paint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        requestLayout();
        invalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public void setClipColor(int clipColor) {
        this.clipColor = clipColor;
        invalidate();
    }

    // in pixels
    public void setTextSize(float textSize) {
        paint.setTextSize(textSize);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.getTextBounds(text, 0, text.length(), textBounds);
        Paint.FontMetrics fm = paint.getFontMetrics();
        int width = (int) paint.measureText(text) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = (getWidth() - paint.measureText(text)) / 2;
        Paint.FontMetrics fm = paint.getFontMetrics();
        float y = (getHeight() - fm.descent - fm.ascent) / 2;
        paint.setColor(textColor);
        canvas.drawText(text, x, y, paint);

        canvas.save();
        float clipWidth = getWidth() * clipPercent;
        if (fromRight) {
            canvas.clipRect(getWidth() - clipWidth, 0, getWidth(), getHeight());
        } else {
            canvas.clipRect(0, 0, clipWidth, getHeight());
        }
        paint.setColor(clipColor);
        canvas.drawText(text, x, y, paint);
        canvas.restore();
    }

    @Override
    public void onSelected(int index, int totalCount) {
        clipPercent = 1;
        invalidate();
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        clipPercent = 0;
        invalidate();
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        fromRight = leftToRight;
        clipPercent = 1 - leavePercent;
        invalidate();
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        fromRight = !leftToRight;
        clipPercent = enterPercent;
        invalidate();
    }
}
