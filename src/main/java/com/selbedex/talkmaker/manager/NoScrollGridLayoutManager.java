/*
 * Grid layout manager that refuses scrolling on both axes, so the RecyclerView's own gestures and
 * scroll calls never move its content.
 */
package com.selbedex.talkmaker.manager;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public class NoScrollGridLayoutManager extends GridLayoutManager {
    public NoScrollGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    /**
     * 是否支持横向滚动
     * */
    @Override
    public boolean canScrollHorizontally() {
        return false;
    }

    /**
     * 是否支持纵向滚动
     * */
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
