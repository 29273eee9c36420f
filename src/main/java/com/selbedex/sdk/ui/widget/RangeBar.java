/*
 * Draws a horizontal track with rangeNum evenly spaced ticks and a round thumb on the selected
 * tick, and lets the user pick a tick by touching or dragging. Each onDraw lays out the ticks from
 * the padded width and rebuilds the touch rectangles that onTouchEvent then hit-tests by index, so
 * touch handling depends on a draw having run first. A change of tick redraws the view and calls
 * onPositionChanged, and lifting the finger calls onPositionConfirmed with the final index.
 */
package com.selbedex.sdk.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.selbedex.sdk.ui.R;

import java.util.ArrayList;
import java.util.List;

public class RangeBar extends View {
    /**
     * 当前选中位置
     */
    public int currentPosition = 0;
    /**
     * One hit rectangle per tick, in index order, cleared and rebuilt on every draw.
     */
    public final List<RectF> rects;
    public final Paint horizontalLinePaint;
    public final Paint verticalLinePaint;
    public final Paint thumbPaint;
    public final int thumbRadius; // thumb圆半径
    public int horizontalLineHeight;
    public int verticalLineHeight;
    public int verticalLineWidth;
    /**
     * Number of ticks, default 5; spacing divides the padded width by rangeNum - 1, so the first
     * and last ticks sit on the two padding edges.
     */
    public int rangeNum;
    public OnRangeBarListener listener;

    public RangeBar(Context context) {
        this(context, null);
    }

    public RangeBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Each attribute missing from the layout falls back to a default: a 10dp thumb radius and
        // 5dp for the three line sizes, converted to pixels with the screen density.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RangeBar);
        int backgroundColor = typedArray.getColor(R.styleable.RangeBar_range_background, Color.parseColor("#8a8a8a"));
        int thumbColor = typedArray.getColor(R.styleable.RangeBar_thumb_color, Color.parseColor("#33475f"));
        currentPosition = typedArray.getInt(R.styleable.RangeBar_range_checked, 0);
        int defaultThumbRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        thumbRadius = typedArray.getDimensionPixelSize(R.styleable.RangeBar_thumb_radius, defaultThumbRadius);
        int defaultHorizontalLineHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
        horizontalLineHeight = typedArray.getDimensionPixelSize(R.styleable.RangeBar_horizontal_line_height, defaultHorizontalLineHeight);
        int defaultVerticalLineWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
        verticalLineWidth = typedArray.getDimensionPixelSize(R.styleable.RangeBar_vertical_line_width, defaultVerticalLineWidth);
        int defaultVerticalLineHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
        verticalLineHeight = typedArray.getDimensionPixelSize(R.styleable.RangeBar_vertical_line_height, defaultVerticalLineHeight);
        rangeNum = typedArray.getInt(R.styleable.RangeBar_range_num, 5);
        typedArray.recycle();

        horizontalLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        horizontalLinePaint.setStrokeWidth(horizontalLineHeight);
        horizontalLinePaint.setColor(backgroundColor);
        horizontalLinePaint.setStrokeCap(Paint.Cap.SQUARE);

        verticalLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        verticalLinePaint.setStrokeWidth(verticalLineWidth);
        verticalLinePaint.setColor(backgroundColor);
        verticalLinePaint.setStrokeCap(Paint.Cap.SQUARE);

        thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        thumbPaint.setColor(thumbColor);

        rects = new ArrayList<>();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // This save pairs with the restore below, which undoes the tick translations so the thumb
        // is placed in untranslated coordinates.
        canvas.save();
        int availableWidth = getWidth() - getPaddingRight() - getPaddingLeft();
        int availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();

        // Ticks reach verticalLineHeight above and below the vertical centre, so each one is twice
        // that long.
        int verticalLineStartY = availableHeight / 2 - verticalLineHeight;
        int verticalLineStopY = availableHeight / 2 + verticalLineHeight;

        canvas.drawLine(getPaddingLeft(),
                availableHeight / 2f,
                getWidth() - getPaddingRight(),
                availableHeight / 2f,
                horizontalLinePaint);
        // Example: 400 px of padded width and rangeNum 5 give a step of 100, with ticks at 0, 100,
        // 200, 300 and 400 past the left padding.
        float step = availableWidth / (float) (rangeNum - 1);
        // 绘制刻度线
        for (int i = 0; i < rangeNum; i++) {
            // Every tick is drawn at the left padding, and the translate after it moves the next
            // one a step further right.
            canvas.drawLine(getPaddingLeft(), verticalLineStartY, getPaddingLeft(), verticalLineStopY, verticalLinePaint);
            // 画布位移
            canvas.translate(step, 0);
        }
        // 清空上次数据
        rects.clear();
        // 绘制刻度线点击范围
        for (int i = 0; i < rangeNum; i++) {
            RectF rectF;
            // With zero padding, a 400 px width, step 100 and 5 ticks, the rectangles span 0-50,
            // 60-150, 160-250, 260-350 and 360-400 horizontally, each running from getTop to
            // getBottom.
            if (i == 0) {
                rectF = new RectF(getPaddingLeft(),
                        getTop(),
                        step / 2 + getPaddingLeft(),
                        getBottom());
            } else if (i == rangeNum - 1) {
                rectF = new RectF(availableWidth - step / 2f + 10,
                        getTop(),
                        availableWidth + getPaddingRight(),
                        getBottom());
            } else {
                rectF = new RectF((i - 1) * step + step / 2 + 10,
                        getTop(),
                        i * step + step / 2 + getPaddingLeft(),
                        getBottom());
            }
            rects.add(rectF);
        }
        // The thumb centre sits currentPosition steps right of the left padding, e.g. position 2
        // with step 100 is 200 px in.
        if (currentPosition >= 0) {
            canvas.restore();
            canvas.drawCircle(getPaddingLeft() + currentPosition * step, availableHeight / 2f, thumbRadius, thumbPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float xPos = event.getX();
        float yPos = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_DOWN:
                for (int i = 0; i < rangeNum; i++) {
                    RectF area = rects.get(i);
                    // A touch matches a tick inside its rectangle or within 10 px of its left or
                    // right edge at any height; the loop does not stop at a match, so overlapping
                    // neighbours resolve to the higher index, e.g. x = 55 in the example above
                    // matches ticks 0 and 1 and selects 1.
                    if (area.contains(xPos, yPos)
                            || (xPos >= area.left - 10 && xPos <= area.right + 10)) {
                        // Redraw and callback happen only on an actual change, so moves over the
                        // same tick stay silent.
                        if (currentPosition != i) {
                            currentPosition = i;
                            postInvalidate();
                            if (listener != null) {
                                listener.onPositionChanged(i);
                            }
                        }
                    }
                }
                break;
            // Fires on every lift, even if the selection did not change.
            case MotionEvent.ACTION_UP:
                if (listener != null) {
                    listener.onPositionConfirmed(currentPosition);
                }
                break;
        }

        // Returning true for every event keeps the rest of the gesture coming to this view.
        return true;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Out-of-range indices are ignored; an accepted value neither redraws nor calls the listener.
     */
    public void setCurrentPosition(int i) {
        if (i >= 0 && i < rangeNum) {
            this.currentPosition = i;
        }
    }

    public void setOnRangeBarListener(OnRangeBarListener listener) {
        this.listener = listener;
    }

    public interface OnRangeBarListener {
        void onPositionChanged(int position);

        void onPositionConfirmed(int position);
    }
}
