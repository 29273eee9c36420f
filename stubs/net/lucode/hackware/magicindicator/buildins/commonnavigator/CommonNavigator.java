// Stands in for MagicIndicator's CommonNavigator: a strip of titles from an adapter, its indicator under them, kept in step with the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import unnamed.ObservableAdapter;
import unnamed.PagerIndicator;
import unnamed.PagerTitleView;

/**
 * Lays the adapter's titles out in a row: spread over the width in adjust mode (weighted by
 * getPageWidth), else at their own width in a horizontal scroller that keeps the current title
 * centred. The adapter's indicator, if any, lies under the titles. Rebuilds when the adapter
 * reports a change.
 */
public class CommonNavigator extends FrameLayout {
    private ObservableAdapter adapter;
    private boolean adjustMode;
    private boolean skimOver;
    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private PagerIndicator indicator;
    private final List<PagerTitleView> titles = new ArrayList<>();
    private final List<Rect> frames = new ArrayList<>();
    private int selected;
    private int lastSelected;
    private int scrollState = ViewPager2.SCROLL_STATE_IDLE;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            build();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    /**
     * When set, a jump over several pages leaves the titles in between untouched.
     */
    public void setSkimOver(boolean skimOver) {
        this.skimOver = skimOver;
    }

    public void setAdapter(ObservableAdapter adapter) {
        if (this.adapter == adapter) {
            return;
        }
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        build();
    }

    private void build() {
        removeAllViews();
        titles.clear();
        frames.clear();
        indicator = null;
        int count = adapter == null ? 0 : adapter.getCount();
        if (count == 0) {
            return;
        }
        selected = Math.min(selected, count - 1);
        lastSelected = selected;
        Context context = getContext();

        FrameLayout content = new FrameLayout(context);
        indicator = adapter.createIndicator(context);
        if (indicator != null) {
            content.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < count; i++) {
            PagerTitleView title = adapter.createItemView(context, i);
            LinearLayout.LayoutParams lp = adjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, adapter.getPageWidth(context, i))
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            titleContainer.addView((View) title, lp);
            titles.add(title);
            if (i == selected) {
                title.onSelected(i, count);
            } else {
                title.onDeselected(i, count);
            }
        }
        content.addView(titleContainer, new LayoutParams(adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        if (adjustMode) {
            scrollView = null;
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            scrollView = new HorizontalScrollView(context);
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (titleContainer == null || titles.isEmpty()) {
            return;
        }
        frames.clear();
        List<Rect> contents = new ArrayList<>();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View v = titleContainer.getChildAt(i);
            frames.add(new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom()));
            contents.add(new Rect(v.getLeft() + v.getPaddingLeft(), v.getTop() + v.getPaddingTop(),
                    v.getRight() - v.getPaddingRight(), v.getBottom() - v.getPaddingBottom()));
        }
        if (indicator != null) {
            indicator.onPositionDataProvide(frames, contents);
        }
        if (scrollState == ViewPager2.SCROLL_STATE_IDLE) {
            if (indicator != null) {
                indicator.onPageSelected(selected);
                indicator.onPageScrolled(selected, 0, 0);
            }
            follow(selected, 0);
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (titles.isEmpty()) {
            return;
        }
        int count = titles.size();
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        if (position >= 0 && position < count && notifies(position)) {
            titles.get(position).onLeave(position, count, positionOffset, true);
        }
        if (position + 1 < count && notifies(position + 1)) {
            titles.get(position + 1).onEnter(position + 1, count, positionOffset, true);
        }
        follow(position, positionOffset);
    }

    private boolean notifies(int index) {
        return !(skimOver && scrollState == ViewPager2.SCROLL_STATE_SETTLING)
                || index == selected || index == lastSelected;
    }

    public void onPageSelected(int position) {
        if (titles.isEmpty() || position < 0 || position >= titles.size()) {
            return;
        }
        lastSelected = selected;
        selected = position;
        int count = titles.size();
        for (int i = 0; i < count; i++) {
            if (i == position) {
                titles.get(i).onSelected(i, count);
            } else {
                titles.get(i).onDeselected(i, count);
            }
        }
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
        if (scrollState == ViewPager2.SCROLL_STATE_IDLE) {
            if (indicator != null) {
                indicator.onPageScrolled(position, 0, 0);
            }
            follow(position, 0);
        }
    }

    public void onPageScrollStateChanged(int state) {
        scrollState = state;
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }

    // Scrolls the strip so that the point between the current title and the next one is centred.
    private void follow(int position, float offset) {
        if (scrollView == null || frames.isEmpty() || position < 0 || position >= frames.size()) {
            return;
        }
        Rect current = frames.get(position);
        Rect next = frames.get(Math.min(position + 1, frames.size() - 1));
        float center = current.centerX() + (next.centerX() - current.centerX()) * offset;
        scrollView.scrollTo((int) (center - scrollView.getWidth() / 2f), 0);
    }
}
