// Stands in for MagicIndicator's BadgePagerTitleView: the frame around a title view, passing it the strip's callbacks.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.PagerTitleView;

public class BadgePagerTitleView extends FrameLayout implements PagerTitleView {
    private PagerTitleView inner;

    public BadgePagerTitleView(Context context) {
        super(context);
    }

    public void setInnerPagerTitleView(PagerTitleView inner) {
        if (this.inner == inner) {
            return;
        }
        removeAllViews();
        this.inner = inner;
        if (inner != null) {
            addView((View) inner, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (inner != null) {
            inner.onSelected(index, totalCount);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (inner != null) {
            inner.onDeselected(index, totalCount);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (inner != null) {
            inner.onLeave(index, totalCount, leavePercent, leftToRight);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (inner != null) {
            inner.onEnter(index, totalCount, enterPercent, leftToRight);
        }
    }
}
