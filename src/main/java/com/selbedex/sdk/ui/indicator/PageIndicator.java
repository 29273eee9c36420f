/*
 * Follows the selected page of a ViewPager by swapping dot backgrounds: the newly selected dot
 * gets selectedDrawable and the previously selected one gets unselectedDrawable. dots and both
 * drawables must be set before the first page change, and after each selection both index fields
 * hold that position.
 */
package com.selbedex.sdk.ui.indicator;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class PageIndicator implements ViewPager.OnPageChangeListener {
    public ArrayList<ImageView> dots;
    public Drawable selectedDrawable;
    public Drawable unselectedDrawable;
    public int previousIndex;
    public int currentIndex;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (position < dots.size()) {
            ImageView dot = dots.get(position);
            dot.setBackground(selectedDrawable);
        }

        // previousIndex starts at 0, so the first selection also restores dot 0 to the unselected
        // look.
        if (previousIndex < dots.size()) {
            ImageView dot = dots.get(previousIndex);
            dot.setBackground(unselectedDrawable);
        }

        previousIndex = position;
        currentIndex = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
