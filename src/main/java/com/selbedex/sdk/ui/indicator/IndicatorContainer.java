/*
 * A LinearLayout that carries a PageIndicator reference through a public field and its getter and
 * setter. The shorter constructors chain to the three-argument one, passing null attributes and
 * then style 0.
 */
package com.selbedex.sdk.ui.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class IndicatorContainer extends LinearLayout {

    public PageIndicator pageIndicator;

    public PageIndicator getPageIndicator() {
        return pageIndicator;
    }

    public void setPageIndicator(PageIndicator pageIndicator) {
        this.pageIndicator = pageIndicator;
    }

    public IndicatorContainer(Context context) {
        this(context, null);
    }

    public IndicatorContainer(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
