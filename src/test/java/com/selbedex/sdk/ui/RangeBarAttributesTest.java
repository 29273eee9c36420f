package com.selbedex.sdk.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.util.AttributeSet;

import com.selbedex.sdk.ui.widget.RangeBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** RangeBar takes its stops, start position and thumb size from layout attributes. */
@RunWith(RobolectricTestRunner.class)
public class RangeBarAttributesTest {

    @Test
    public void readsLayoutAttributesAndKeepsPositionWithinStops() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.range_num, "3")
                .addAttribute(R.attr.range_checked, "1")
                .addAttribute(R.attr.thumb_radius, "8dp")
                .build();
        RangeBar bar = new RangeBar(activity, attrs);

        assertEquals(3, bar.rangeNum);
        assertEquals(1, bar.getCurrentPosition());
        assertEquals(Math.round(8 * activity.getResources().getDisplayMetrics().density), bar.thumbRadius);

        bar.setCurrentPosition(3);
        assertEquals(1, bar.getCurrentPosition());
        bar.setCurrentPosition(2);
        assertEquals(2, bar.getCurrentPosition());
    }
}
