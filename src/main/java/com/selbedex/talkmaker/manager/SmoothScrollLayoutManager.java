/*
 * Linear layout manager whose smooth scroll to a position uses a scroller slowed to a fixed time
 * per pixel, scaled by screen density. The three constructors just forward to the parent.
 */
package com.selbedex.talkmaker.manager;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothScrollLayoutManager extends LinearLayoutManager {
    public SmoothScrollLayoutManager(Context context) {
        super(context);
    }

    public SmoothScrollLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public SmoothScrollLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel, 150 per inch of screen. At 480 dpi this is 0.3125 ms, so
                // a 1000-pixel scroll takes about 312 ms.
                return 150f / (float) displayMetrics.densityDpi;
            }
        };

        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
