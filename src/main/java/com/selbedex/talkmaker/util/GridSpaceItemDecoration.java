/*
 * Sets per-item offsets for a RecyclerView. It skips items that fall in the header and footer
 * ranges by adapter position. It finds the item's column, items per row and row from a
 * GridLayoutManager or StaggeredGridLayoutManager; any other layout is treated as a single column.
 * Spacing is then split across each item's left and right sides so every column keeps the same
 * width. Two fields change during layout: spanCount is overwritten on grid and staggered calls,
 * and firstFullSpanPosition, once recorded, stays for the life of the instance.
 */
package com.selbedex.talkmaker.util;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 列表的间隔控件
 * 支持网格视图和瀑布流视图
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Gap size in pixels, used both between items and, with includeEdge, around the outer border.
     */
    public int spacing;
    /**
     * Recomputed from the layout manager on every getItemOffsets call. Other layouts keep the last
     * value, or use 1 if none was set.
     */
    public int spanCount;
    /**
     * When true, the outer border also gets spacing; when false, spacing goes only between items.
     */
    public boolean includeEdge;

    public int headerCount = 0;
    /**
     * With the default of 1, the last adapter item gets no offsets.
     */
    public int footerCount = 1;

    /**
     * Index, counted after headers, of the first full-span item among the first spanCount items;
     * -1 means none has been seen.
     */
    public int firstFullSpanPosition = -1;

    /**
     * 构造函数
     *
     * @param spacing     Item项之间的间距
     * @param includeEdge 是否包含边缘的间距
     */
    public GridSpaceItemDecoration(int spacing, boolean includeEdge) {
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int itemCount = state.getItemCount();
        int position = parent.getChildAdapterPosition(view);
        // For example, with itemCount 10, headerCount 0 and footerCount 1, positions 0 to 8 get
        // offsets and 9 gets none; NO_POSITION (-1) also returns here whenever headerCount is 0 or
        // more.
        if (position < headerCount || position > itemCount - 1 - footerCount) {
            return;
        }

        // 当前Item的所在列
        int column;
        // 当前Item的所在行，非网格视图为-1
        int row;
        // 是否铺满整行
        boolean isFullSpan;

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // 1、如果是网格视图处理
            GridLayoutManager glm = (GridLayoutManager) layoutManager;
            GridLayoutManager.SpanSizeLookup spanSizeLookup = glm.getSpanSizeLookup();
            int totalSpan = glm.getSpanCount();
            int spanSize = spanSizeLookup.getSpanSize(position);

            // Items per row is measured in units of this item's span size, for example a total of
            // 4 spans and a span size of 2 give spanCount 2, and span index 2 maps to column 1.
            spanCount = totalSpan / spanSize;
            column = spanSizeLookup.getSpanIndex(position, totalSpan) / spanSize;
            // The row is the span group index minus headerCount, so the first item row is 0.
            row = spanSizeLookup.getSpanGroupIndex(position, totalSpan) - headerCount;
            isFullSpan = false;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // 2、如果是瀑布流视图处理
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            // For staggered layouts the column comes from the view's layout params, and row -1
            // sends the top spacing through the index-based rules below.
            column = layoutParams.getSpanIndex();
            isFullSpan = layoutParams.isFullSpan();
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
            row = -1;
        } else {
            // 3、其他布局按第0列处理
            if (spanCount == 0) {
                spanCount = 1;
            }
            isFullSpan = false;
            column = 0;
            row = -1;
        }

        // 当前Item的索引
        int realIndex = position - headerCount;

        if (includeEdge) {
            // 包含边缘的间距
            if (isFullSpan) {
                // 铺满的
                outRect.left = 0;
                outRect.right = 0;
            } else {
                // For example, with spacing 30 and 3 columns: column 0 gets 30 and 10, column 1
                // gets 20 and 20, and column 2 gets 10 and 30, so every gap and both edges are 30.
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = (column + 1) * spacing / spanCount;
            }

            // In a grid, only items in row 0 whose index is below spanCount get the top edge
            // spacing.
            if (row > -1) {
                // 网格布局
                if (row < 1) {
                    // 只有第一行添加顶部间距
                    if (realIndex < spanCount) {
                        outRect.top = spacing;
                    }
                }
            } else {
                // Records the first full-span item found within the first row's index range.
                if (firstFullSpanPosition == -1 && realIndex < spanCount && isFullSpan) {
                    // 在 第一跨全屏位置为-1，并且索引小于跨度数并且为全屏才会走这一步
                    // 这一步缓存的是 第一跨全屏位置
                    firstFullSpanPosition = realIndex;
                }

                // Top spacing goes to first-row items that come before any recorded full-span
                // item.
                if ((firstFullSpanPosition == -1 || realIndex < firstFullSpanPosition) && realIndex < spanCount) {
                    outRect.top = spacing;
                }
            }

            // Every decorated item gets bottom spacing, which also spaces the rows apart.
            outRect.bottom = spacing;

        } else {
            // 显示边缘的间距 - 当前项距离四周的距离（分列间距一左一右的平分）
            if (isFullSpan) {
                // 铺满的
                outRect.left = 0;
                outRect.right = 0;
            } else {
                // For example, with spacing 30 and 3 columns: column 0 gets 0 and 20, column 1
                // gets 10 and 10, and column 2 gets 20 and 0, so the gaps are 30 and the edges 0.
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;
            }

            // In a grid, rows after the first get top spacing, which separates the rows.
            if (row > -1) {
                // 网格布局
                if (row >= 1) {
                    // 非第一行才添加顶部间距，
                    outRect.top = spacing;
                }
            } else {
                // 当判断到第一跨的全屏的位置未记录且 索引数小于跨度数 并且 是全屏时候 走这一步
                // 这一步记录的是 第一跨全屏的位置
                if (firstFullSpanPosition == -1 && realIndex < spanCount && isFullSpan) {
                    // 第一跨全屏位置为-1，并且索引小于跨度数并且为全屏才会走这一步
                    // 这一步缓存的是 第一跨全屏位置
                    firstFullSpanPosition = realIndex;
                }

                // 非第一行且为铺满的 或者 索引数大于跨度数-1 就要加顶部间距；
                if (realIndex >= spanCount || (isFullSpan && realIndex != 0) || (firstFullSpanPosition != -1 && realIndex != 0)) {
                    // Top spacing is added once past the first spanCount indices, or for any item
                    // except index 0 when it is full span or a full-span item has already been
                    // recorded.
                    outRect.top = spacing;
                }
            }
        }
    }
}
