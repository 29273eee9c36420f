/*
 * Shows a list of home-page block items as an auto-playing RecyclerView banner built on
 * BannerLayout. setData is the entry point: it installs a fresh BannerLayoutManager, creates or
 * refills the HeadBannerV2Adapter, starts playback far from position zero when there is more than
 * one item, and routes item clicks through openBlockItem to RouterManager. BannerLayoutManager
 * sets its smooth-scroll speed from screen density so page changes take a similar time on
 * different screens.
 */
package com.selbedex.talkmaker.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.selbedex.sdk.ui.widget.banner.BannerLayout;
import com.selbedex.talkmaker.bean.HttpHomePageBean;
import com.selbedex.talkmaker.util.RouterManager;

import java.util.List;

public class V2RecyclerViewBanner extends BannerLayout<HeadBannerV2Adapter, V2RecyclerViewBanner.BannerLayoutManager> {
    public V2RecyclerViewBanner(Context context) {
        this(context, null);
    }

    /**
     * Only stores the adapter; it is attached to the RecyclerView on the next setData call, which
     * then refills it instead of creating a new one.
     */
    public void setAdapter(HeadBannerV2Adapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Click handler registered by setData; a null item is ignored, otherwise the item's opt value
     * is handed to RouterManager with the view's context.
     */
    private void openBlockItem(HttpHomePageBean.BlockItemListBean item) {
        if (item == null) {
            return;
        }
        RouterManager.handleUrlWithIdentify(getContext(), getContext(), item.getOpt());
    }

    @Override
    public HeadBannerV2Adapter createAdapter(Context context, List<String> dataList) {
        return adapter;
    }

    @Override
    public BannerLayoutManager createLayoutManager(Context context, int orientation) {
        return new BannerLayoutManager(context, orientation);
    }

    /**
     * 设置数据
     */
    public void setData(List<HttpHomePageBean.BlockItemListBean> data) {
        setVisibility(View.VISIBLE);
        setPlaying(false);
        itemCount = data.size();
        BannerLayoutManager layoutManager = createLayoutManager(getContext(), orientation);
        bannerRecycler.setLayoutManager(layoutManager);
        if (adapter == null) {
            adapter = new HeadBannerV2Adapter(getContext(), data);
        } else {
            adapter.setBlockItems(data);
        }
        bannerRecycler.setAdapter(adapter);

        setAutoPlayDuration(5);
        setShowIndicator(true);
        if (itemCount > 1) {
            // Starts at a multiple of the item count, so the first item is shown while the banner
            // sits well away from position 0; with 3 items this is 30000, and 30000 % 3 == 0.
            currentPosition = itemCount * 10000;
            bannerRecycler.scrollToPosition(currentPosition);
            setPlaying(true);
        } else {
            currentPosition = 0;
        }
        // Set after the adapter is attached and again on each call, so a refilled adapter keeps
        // routing clicks here.
        adapter.setClickListener(this::openBlockItem);
    }

    public V2RecyclerViewBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public V2RecyclerViewBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public static class BannerLayoutManager extends LinearLayoutManager {
        public final Context context;
        /**
         * Used by calculateSpeedPerPixel as milliseconds per pixel before division by density; 10f
         * stays only when the context is not an Activity.
         */
        public float scrollSpeed = 10f; // 默认滚动速度

        public BannerLayoutManager(Context context, int orientation) {
            super(context, orientation, false);
            this.context = context;
            updateScrollSpeed();
        }

        // 更新滚动速度（根据屏幕密度）
        public void updateScrollSpeed() {
            // With an Activity context the speed becomes density * 0.1, which the scroller divides
            // by density again, giving about 0.1 ms per pixel on any screen: density 3 gives 0.3,
            // then 0.3 / 3 = 0.1, so a 1000 px move takes about 100 ms.
            if (context instanceof Activity) {
                scrollSpeed = ((Activity) context).getResources().getDisplayMetrics().density * 0.1f;
            }
        }

        @Override
        public RecyclerView.LayoutParams generateDefaultLayoutParams() {
            // Children default to full width and content height, whatever the orientation.
            return new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
            );
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView,
                                           RecyclerView.State state,
                                           int position) {
            // 创建自定义平滑滚动器
            RecyclerView.SmoothScroller smoothScroller =
                    new LinearSmoothScroller(recyclerView.getContext()) {
                        @Override
                        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                            return scrollSpeed / displayMetrics.density;
                        }

                        @Override
                        public PointF computeScrollVectorForPosition(int targetPosition) {
                            // Delegates to LinearLayoutManager so the scroller knows which
                            // direction the target lies in.
                            return BannerLayoutManager.this.computeScrollVectorForPosition(targetPosition);
                        }
                    };

            smoothScroller.setTargetPosition(position);
            startSmoothScroll(smoothScroller);
        }
    }
}
