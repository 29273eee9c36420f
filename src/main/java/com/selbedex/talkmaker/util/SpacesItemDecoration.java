/*
 * Adds a gap after each RecyclerView item and can fill it with either the theme's listDivider
 * drawable or a bar drawn with the public paint. getItemOffsets reserves the space and onDraw
 * paints into it, one call per visible child. Both use the same range rule: the first skipStart
 * and the last skipEnd adapter positions get nothing. When neither divider nor paint is set, the
 * decoration reserves no space and draws nothing.
 */
package com.selbedex.talkmaker.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView的item间距，及分割线
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private static final int HORIZONTAL = LinearLayout.HORIZONTAL;
    private static final int VERTICAL = LinearLayout.VERTICAL;
    /**
     * Read once in the constructor; a theme without listDivider leaves divider null.
     */
    public static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    public Paint paint;
    /**
     * spaceSize is the gap, and the bar thickness, used when divider is null; it starts at 0 until
     * set.
     */
    public int orientation, spaceSize;
    public int skipStart, skipEnd;//排除头部skipStart项和尾部skipEnd项，默认头部0个、尾部1个
    public int dividerStart, dividerEnd;//中间的分割线起始位置偏移和终点位置偏移
    public Drawable divider;
    public Context context;
    public Rect tempRect = new Rect();//减少onDraw中的对象分配

    public SpacesItemDecoration(Context context) {
        this(context, VERTICAL, 0, 1);
    }

    public SpacesItemDecoration(Context context, int orientation, int skipStart, int skipEnd) {
        this.context = context;
        this.skipStart = skipStart;
        this.skipEnd = skipEnd;
        setOrientation(orientation);

        // The TypedArray is recycled right after reading so the pooled array is returned.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
    }

    /**
     * Accepts only LinearLayout.HORIZONTAL or VERTICAL and throws otherwise. It returns this so
     * that calls can be chained, but changing it after attaching needs a new layout pass before
     * offsets change.
     */
    public SpacesItemDecoration setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("Invalid orientation. It should be either HORIZONTAL or VERTICAL");
        }
        this.orientation = orientation;
        return this;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (null == divider && null == paint) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        // Example: 5 items, skipStart 0, skipEnd 1 gives lastItemPos 4, so positions 0 to 3 get a
        // gap and position 4 does not.
        int lastItemPos = state.getItemCount() - 1;
        int pos = parent.getChildAdapterPosition(view);
        boolean flag = skipStart <= pos && pos <= lastItemPos - skipEnd;
        if (orientation == VERTICAL) {
            if (flag) {
                // With a drawable, the gap is its intrinsic size and spaceSize is ignored; the
                // space always goes below (vertical) or to the right (horizontal).
                outRect.set(0, 0, 0, (null != divider) ? divider.getIntrinsicHeight() : spaceSize);
            } else {
                outRect.set(0, 0, 0, 0);
            }
        } else {
            if (flag) {
                outRect.set(0, 0, (null != divider) ? divider.getIntrinsicWidth() : spaceSize, 0);
            } else {
                outRect.set(0, 0, 0, 0);
            }
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getLayoutManager() == null || (null == divider && null == paint)) {
            return;
        }
        if (orientation == VERTICAL) {
            drawVertical(c, parent, state);
        } else {
            drawHorizontal(c, parent, state);
        }
    }

    public final void drawVertical(Canvas c, RecyclerView parent, RecyclerView.State state) {
        c.save();
        final int left;
        final int right;
        // When the list clips to its padding, dividers are limited to the padded area so that they
        // do not draw over it.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            c.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }

        final int childCount = parent.getChildCount();
        int lastItemPos = state.getItemCount() - 1;
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            // Same range rule as getItemOffsets, so lines are drawn only where space was reserved.
            if (pos < skipStart || pos > lastItemPos - skipEnd) {
                continue;
            }
            if (null != divider) {
                parent.getDecoratedBoundsWithMargins(child, tempRect);
                // Adding translationY keeps the divider attached to the child while it moves in an
                // item animation.
                final int bottom = tempRect.bottom + Math.round(child.getTranslationY());
                final int top = bottom - divider.getIntrinsicHeight();
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            if (null != paint) {
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                int startX = left + dividerStart;
                int endX = right - dividerEnd;
                // The bar starts right below the child's bottom margin, runs spaceSize pixels
                // down, and is inset horizontally by dividerStart and dividerEnd.
                int startY = child.getBottom() + params.bottomMargin;
                int endY = startY + spaceSize;
                c.drawRect(startX, startY, endX, endY, paint);
            }
        }
        c.restore();
    }

    public final void drawHorizontal(Canvas c, RecyclerView parent, RecyclerView.State state) {
        c.save();
        final int top;
        final int bottom;
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            c.clipRect(parent.getPaddingLeft(), top,
                    parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }

        final int childCount = parent.getChildCount();
        int lastItemPos = state.getItemCount() - 1;
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            if (pos < skipStart || pos > lastItemPos - skipEnd) {
                continue;
            }
            if (null != divider) {
                parent.getDecoratedBoundsWithMargins(child, tempRect);
                // Horizontal mirror of the vertical drawable case: the divider sits at the right
                // edge of the decorated bounds and follows translationX.
                final int right = tempRect.right + Math.round(child.getTranslationX());
                final int left = right - divider.getIntrinsicWidth();
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            if (null != paint) {
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                int startX = child.getRight() + params.rightMargin;
                int endX = startX + spaceSize;
                // In horizontal mode dividerStart and dividerEnd inset the bar vertically, from
                // the top and the bottom.
                int startY = top + dividerStart;
                int endY = bottom - dividerEnd;
                c.drawRect(startX, startY, endX, endY, paint);
            }
        }
        c.restore();
    }


}
