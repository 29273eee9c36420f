package com.selbedex.talkmaker.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;

/** A video page keeps touches from the views laid over it. */
@RunWith(RobolectricTestRunner.class)
public class VideoPageTest {

    @Test
    public void videoPageKeepsTouchesFromItsChildren() {
        // Hosted directly: the adapters that page these videos are not used by any screen yet.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TypeVideoFragment page = TypeVideoFragment.newInstance("intro.mp4");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        FrameLayout root = page.binding.getRoot();
        AtomicBoolean childClicked = new AtomicBoolean();
        View child = new View(host);
        child.setOnClickListener(v -> childClicked.set(true));
        root.addView(child, new FrameLayout.LayoutParams(100, 100));
        root.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 100, 100);

        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 10, 10, 0);
            root.dispatchTouchEvent(e);
            e.recycle();
        }
        assertFalse(childClicked.get());
        assertTrue(root.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)));
    }
}
