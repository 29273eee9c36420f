/*
 * Lays out a RecyclerView as one-item pages, with a PagerSnapHelper attached in onAttachedToWindow
 * that snaps each scroll to a single child. The scroll overrides record the latest dx or dy, so
 * when a child detaches the listener learns which direction it left in. A child-attach callback
 * reports the first child. Reaching idle with exactly one child on screen reports the selected
 * page and whether it is the last. Every report is guarded by a null check, so nothing is sent
 * until setPageListener is called.
 */
package com.selbedex.sdk.ui.layoutmanager.viewpager;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.OnViewPagerListener;

public class ViewPagerLayoutManager extends LinearLayoutManager {

    public RecyclerView recyclerView;
    public PagerSnapHelper snapHelper;
    /**
     * Signed amount of the most recent scroll request along the orientation, where positive means
     * toward later items; it starts at 0, which the detach callback counts as forward.
     */
    public int scrollDistance;
    public OnViewPagerListener pageListener;

    /**
     * Kept as one final instance so the same object can be removed and re-added when the manager
     * attaches again.
     */
    public final RecyclerView.OnChildAttachStateChangeListener attachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(@NonNull View view) {
            int childCount = getChildCount();

            if (pageListener == null) {
                return;
            }

            // A count of 1 at attach time means this is the only child, as on the first layout of
            // the first page; attaches that happen while other pages are present do not fire it.
            if (childCount == 1) {
                pageListener.onInitComplete();
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(@NonNull View view) {
            // a non-negative scroll distance means the list moved forward
            if (scrollDistance >= 0) {
                if (pageListener != null) {
                    // getPosition gives the adapter position of the page that is leaving, so the
                    // listener can release that page's resources.
                    pageListener.onPageRelease(true, getPosition(view));
                }
            } else {
                if (pageListener != null) {
                    pageListener.onPageRelease(false, getPosition(view));
                }
            }
        }
    };


    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
        // The helper is only created here; it starts snapping once onAttachedToWindow ties it to a
        // RecyclerView.
        initSnapHelper();
    }

    public final void initSnapHelper() {
        snapHelper = new PagerSnapHelper();
    }

    public void setPageListener(OnViewPagerListener pageListener) {
        this.pageListener = pageListener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        snapHelper.attachToRecyclerView(view);
        this.recyclerView = view;
        // The listener is removed first so attaching to the same RecyclerView again does not
        // double the callbacks.
        view.removeOnChildAttachStateChangeListener(attachListener);
        view.addOnChildAttachStateChangeListener(attachListener);
    }

    @Override
    public void onScrollStateChanged(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_DRAGGING: {
                View snapListener = snapHelper.findSnapView(this);
                if (snapListener != null) {
                    int position = getPosition(snapListener);
                }
                break;
            }
            case RecyclerView.SCROLL_STATE_SETTLING: {
                View view = snapHelper.findSnapView(this);
                if (view != null) {
                    int position = getPosition(view);
                }
                break;
            }
            case RecyclerView.SCROLL_STATE_IDLE: {
                View snapView = snapHelper.findSnapView(this);
                if (snapView != null) {
                    int position = getPosition(snapView);
                    // Requiring a single child means one page fills the viewport after snapping;
                    // if two children are partly visible, nothing is reported. For example, with 5
                    // items, settling on position 4 reports isBottom as true.
                    if (pageListener != null && getChildCount() == 1) {
                        boolean isBottom = (position == getItemCount() - 1);
                        pageListener.onPageSelected(position, isBottom);
                    }
                }
                break;
            }
        }
    }


    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Stored before delegating, so the field holds the requested distance even when super
        // consumes less at an edge.
        this.scrollDistance = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        this.scrollDistance = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }
}
