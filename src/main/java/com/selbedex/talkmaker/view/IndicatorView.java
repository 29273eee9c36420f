/*
 * Draws a centered row of dots for a paged view, with the current dot larger and in the selected
 * color. onMeasure fits itemCount dots with dot-sized gaps into the width and height, and onDraw
 * places them starting from startX. setIndicatorItemCount clamps the position and hides the view
 * when there are fewer than two dots. setCurrentSelectedPosition only stores the index and does
 * not redraw.
 */
package com.selbedex.talkmaker.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.selbedex.talkmaker.R;

public class IndicatorView extends View {

    public int viewWidth;// View 的宽度
    public int viewHeight; // View 的高度
    public int itemSize;   // Item 的大小(等于 Item 外切正方形的边长)
    public int circleSize;
    public int itemWidth;  // 每个 Item 的占用的宽度(等于两个 Item 之间的距离)
    public float startX;   // 从第一个 Item 的左上角 x 轴坐标
    public Paint selectedPaint = new Paint(); // 画笔
    public Paint unselectedPaint = new Paint(); // 画笔

    public int itemCount;  // 指示器数量
    public int currentPosition; // 当前选中的位置
    public boolean drawEnabled = true;

    public int selectedColor;
    public int unselectedColor;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The selected dot defaults to white and the others to gray.
        TypedArray temp = context.obtainStyledAttributes(attrs, R.styleable.IndicatorView);
        selectedColor = temp.getColor(R.styleable.IndicatorView_colorSelected, Color.WHITE);
        unselectedColor = temp.getColor(R.styleable.IndicatorView_colorUnSelected, Color.GRAY);
        temp.recycle();
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setAntiAlias(true);
        selectedPaint.setColor(selectedColor);
        unselectedPaint.setStyle(Paint.Style.FILL);
        unselectedPaint.setAntiAlias(true);
        unselectedPaint.setColor(unselectedColor);
    }

    /**
     * 设置当前选中的位置
     *
     * @param currentSelectedPosition 当前位置
     */
    public void setCurrentSelectedPosition(int currentSelectedPosition) {
        this.currentPosition = currentSelectedPosition;
    }

    /**
     * 根据数量等参数更新View的显示
     */
    public final void updateVisibility() {
        // Pulls the position back to the last dot when the count shrinks; with a count of 0 it
        // becomes -1, so no dot is drawn as selected.
        if (currentPosition >= itemCount) {
            currentPosition = itemCount - 1;
        }
        setVisibility(itemCount <= 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float selectedRadius = itemSize / 2f;
        // Unselected dots use two thirds of the selected radius: an itemSize of 8 gives 4 and
        // about 2.67.
        float unselectedRadius = itemSize / 2f / 1.5f;
        float padding = itemSize / 2f;
        float centerY = viewHeight / 2f;
        for (int i = 0; i < itemCount; i++) {
            circleSize = itemSize;
            // Dot centers sit two itemSize apart: with startX 9 and itemSize 8, dot 0 is centered
            // at 13 and dot 1 at 29.
            float centerX = startX + (i) * itemSize + i * (itemSize)
                    + padding;
            float radius = i == currentPosition ? selectedRadius : unselectedRadius;
            Paint paint = i == currentPosition ? selectedPaint : unselectedPaint;
            canvas.drawCircle(centerX, centerY, radius, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        // 指示器数量修正,圆点大小修正
        itemWidth = viewWidth / (itemCount + itemCount - 1);
        itemSize = Math.min(itemWidth, viewHeight);
        startX = viewWidth / 2f - (itemCount + itemCount - 1) * itemSize / 2f;
    }

    public void setIndicatorItemCount(int count) {
        itemCount = count;
        updateVisibility();
    }

}
