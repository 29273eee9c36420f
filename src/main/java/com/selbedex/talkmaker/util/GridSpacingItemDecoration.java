/*
 * Sets item offsets for a grid with a fixed number of columns. Each item's column is taken as its
 * adapter position modulo spanCount, so every item is assumed to take one span. Horizontal spacing
 * is split so that all columns get equal width. includeEdge chooses whether the outer border gets
 * spacing too.
 */
package com.selbedex.talkmaker.util;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int spanCount;
    public final int spacing;
    public final boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, RecyclerView.State state) {
        //当前Item的索引
        int position = parent.getChildAdapterPosition(view);
        //当前Item的所在行或列
        int column = position % spanCount;

        // For example, with spacing 24 and 2 columns: column 0 gets 24 and 12, and column 1 gets
        // 12 and 24, so the gaps and edges are all 24.
        if (includeEdge) { //包含边缘的间距

            //当前项距离四周的距离（分得的间距给了左右两边，根据不同位置做调整）
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            //只有第一行添加顶部间距
            if (position < spanCount) {
                // Only the first row gets top spacing, while every row gets bottom spacing.
                outRect.top = spacing;
            }
            outRect.bottom = spacing;

        } else { //外圈边缘没有间距

            //当前项距离四周的距离（分列间距一左一右的平分）
            outRect.left = column * spacing / spanCount;
            // For example, with spacing 24 and 2 columns: column 0 gets 0 and 12, and column 1
            // gets 12 and 0.
            outRect.right = spacing - (column + 1) * spacing / spanCount;

            //非第一行才添加顶部间距，而且间距是整个item的间距
            if (position >= spanCount) {
                // Rows after the first get the full spacing on top, and the first row touches the
                // top edge.
                outRect.top = spacing;
            }
        }
    }
}
