/*
 * A dialog anchored to the bottom of the screen that lays out items of any type in a grid and
 * reports taps to an ItemClickListener. onViewCreated shows title, subtitle and cancel from
 * GridParams and picks item width and column count from the item count and orientation. It then
 * splits params.data into pages of eight for the PageAdapter inside a ViewPager2. A TabLayout of
 * dots, linked to the pager, is shown only when there are more than eight items. onItemClick maps
 * a tap to the item's index in the full list, calls the listener and may dismiss.
 */
package com.selbedex.sdk.ui.dialog;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.selbedex.sdk.ui.R;
import com.selbedex.sdk.ui.dialog.base.BaseDialogFragment;
import com.selbedex.sdk.ui.dialog.base.BaseListAdapter;
import com.selbedex.sdk.ui.dialog.base.BaseParams;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtil;
import unnamed.ItemClickListener;

public class GridDialogFragment<DATA, Adapter extends BaseListAdapter<DATA>> extends BaseDialogFragment<GridDialogFragment.GridParams<DATA>> implements BaseListAdapter.OnItemClickListener<DATA>, View.OnClickListener {
    
    public static class GridParams<DATA> extends BaseParams {
        public boolean showCancel = false;
        public String cancelText;
        public String title;
        public String subTitle;
        /**
         * Source list for the grid; when it holds more than eight items the pages are subList
         * views of it.
         */
        public ArrayList<DATA> data;
    }
    
    @Override
    public void onItemClick(View view, int position, DATA itemData) {
        if (listener != null) {
            // With more than eight items, the incoming position is replaced by the item's index in
            // the full list. For ten items, tapping the tenth element gives 9, whatever position
            // arrived. indexOf finds the first equal element, so with duplicate items the first
            // occurrence's index is reported.
            if (params != null && params.data != null && params.data.size() > 8) {
                int index = params.data.indexOf(itemData);
                if (index >= 0 && index < params.data.size()) {
                    position = index;
                }
            }
            listener.onItemClick(this, position, itemData);
        }
        // Dismissal happens after the listener, and even when no listener is set, as long as
        // clickDismiss is on.
        if (this.params != null && this.params.clickDismiss) {
            dismiss();
        }
    }
    
    public ItemClickListener<DATA> listener;
    
    /**
     * Starts at 4 and is lowered to 1, 2 or 3 in onViewCreated when the data has that many items.
     */
    public int columnCount = 4;
    /**
     * In pixels, or RecyclerView.LayoutParams.MATCH_PARENT for a single item.
     */
    public int itemWidth;
    public int itemSpacing;
    public ViewPager2 viewPager;
    public TabLayout tabLayout;
    public TextView titleView;
    public TextView subtitleView;
    public TextView cancelButton;
    public GridDialogFragment<DATA, Adapter>.PageAdapter pageAdapter;
    
    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ui_dialog_grid, container, false);
        viewPager = view.findViewById(R.id.viewpager);
        tabLayout = view.findViewById(R.id.tab_layout);
    
        titleView = view.findViewById(R.id.tv_title);
        subtitleView = view.findViewById(R.id.tv_subtitle);
        cancelButton = view.findViewById(R.id.tv_cancel);
        
        // In landscape a tap on empty_view closes the dialog. dismissAllowingStateLoss lets this
        // run even after the fragment's state was saved.
        if (isLandscape()) {
            view.findViewById(R.id.empty_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissAllowingStateLoss();
                }
            });
        }
        pageAdapter = new PageAdapter();
        viewPager.setAdapter(pageAdapter);
        // Gives each tab a 7dp square view drawn with the indicator selector, so the tabs form a
        // row of dots, one per page. attach keeps tab count and selection following the pager.
        new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                View view = new View(getContext());
                view.setLayoutParams(new ViewGroup.LayoutParams(dp2px(getContext(), 7), dp2px(getContext(), 7)));
                view.setBackgroundResource(R.drawable.ui_indicator_selector);
                tab.setCustomView(view);
            }
        }).attach();
        return view;
    }
    
    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }
    
    @Override
    public int getAnimStyle() {
        return R.style.ui_dialog_anim_bottom;
    }
    
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Full screen width with height following the content, so with bottom gravity the grid
        // spans the bottom edge.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
    }
    
    public boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cancelButton.setOnClickListener(this);
        // Without params nothing is filled in and the pager keeps no pages; only the cancel
        // listener is set.
        if (params != null) {
            if (titleView != null) {
                if (!isStringEmpty(params.title)) {
                    titleView.setVisibility(View.VISIBLE);
                    titleView.setText(params.title);
                } else {
                    titleView.setVisibility(View.GONE);
                }
            }
            if (subtitleView != null) {
                if (!isStringEmpty(params.subTitle)) {
                    subtitleView.setVisibility(View.VISIBLE);
                    subtitleView.setText(params.subTitle);
                } else {
                    subtitleView.setVisibility(View.GONE);
                }
            }
            if (params.showCancel) {
                cancelButton.setVisibility(View.VISIBLE);
                // An empty cancelText keeps the label from the layout.
                if (!isStringEmpty(params.cancelText)) {
                    cancelButton.setText(params.cancelText);
                }
            } else {
                cancelButton.setVisibility(View.GONE);
            }
            // Default width is a quarter of the screen width for four columns. In landscape it
            // becomes 380dp divided by 4, which is 95dp.
            itemWidth = DensityUtil.screenWidth(getContext()) / 4;
            if (isLandscape()) {
                int width = dp2px(getContext(), 380); // 横屏时弹窗宽度
                itemWidth = width / 4;
            }
            itemSpacing = dp2px(getContext(), 27);
            if (params.data != null) {
                // Small sets override the default: 1 item fills the row, 2 items take half the
                // screen width each, 3 items are 121dp wide. Four or more keep the width computed
                // above.
                if (params.data.size() == 1) {
                    columnCount = 1;
                    itemWidth = RecyclerView.LayoutParams.MATCH_PARENT;
                } else if (params.data.size() == 2) {
                    columnCount = 2;
                    itemWidth = (int) (DensityUtil.screenWidth(getContext()) / 2);
                } else if (params.data.size() == 3) {
                    columnCount = 3;
                    itemWidth = dp2px(getContext(), 121);
                }
            }
            if (params.data != null && params.data.size() > 8) {
                int total = params.data.size();
                ArrayList<List<DATA>> viewData = new ArrayList<>();
                // Rounds up to whole pages of eight. For 10 items, (10 + 7) / 8 = 2 pages,
                // subList(0, 8) and subList(8, 10); Math.min keeps the last page from running past
                // the end.
                int pageCout = (total + 7) / 8;
                int t = 0;
                for (int i = 0; i < pageCout; i++) {
                    List<DATA> list = params.data.subList(t, Math.min(t+8, total));
                    t += 8;
                    viewData.add(list);
                }
                pageAdapter.setData(viewData);
                tabLayout.setVisibility(View.VISIBLE);
            } else if (params.data != null) {
                // Four or fewer items fit in one row, so the pager is fixed at 78dp high; this
                // also applies to an empty list, which still gets one empty page.
                if (params.data.size() <= 4) {
                    if (viewPager.getLayoutParams() != null) {
                        viewPager.getLayoutParams().height = dp2px(getContext(), 78);
                        viewPager.requestLayout();
                    }
                }
                // Up to eight items become a single page built from the whole list, and the dots
                // are hidden.
                ArrayList<List<DATA>> viewData = new ArrayList<>();
                viewData.add(params.data);
                pageAdapter.setData(viewData);
                tabLayout.setVisibility(View.GONE);
            }
        }
    }
    
    /**
     * Each pager page holds a nested RecyclerView; a page's item is the list of up to eight
     * entries shown on it.
     */
    public class PageAdapter extends BaseListAdapter<List<DATA>> {
    
        @Override
        public void bindItem(BaseListAdapter.BaseViewHolder holder, int position, List<DATA> itemData) {
            RecyclerView recyclerView = (RecyclerView) holder.findView(R.id.grid);
            BaseListAdapter adapter;
            // Only an adapter already on the grid receives the page's list; when the grid has no
            // adapter, binding changes nothing.
            if (recyclerView.getAdapter() == null) {
                adapter = null;
            } else {
                adapter = (BaseListAdapter) recyclerView.getAdapter();
            }
            if (adapter != null) {
                adapter.setData(itemData);
            }
        }
        
        @Override
        public int getLayoutId() {
            return R.layout.ui_grid_pager_item;
        }
    }
    
    @Override
    public void onClick(View v) {
        if (v == cancelButton) {
            dismiss();
        }
    }
}
