package com.selbedex.talkmaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.selbedex.talkmaker.databinding.ItemMessageBinding;
import com.selbedex.talkmaker.fragment.TypeVideoFragment;
import com.selbedex.talkmaker.view.SwipeMenuLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

/** Issue 13's views, in the layouts that use them. */
@RunWith(RobolectricTestRunner.class)
public class Screens13ViewsTest {

    private static void touch(View v, int action, float x) {
        MotionEvent e = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, 10, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    /** Lets animations run, drawing the row frame by frame as the screen would. */
    private static void settle(View root) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            root.draw(canvas);
        }
    }

    @Test
    public void messageRowSlidesOpenOnLeftDragAndCloses() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ItemMessageBinding row = ItemMessageBinding.inflate(LayoutInflater.from(host), null, false);
        host.setContentView(row.getRoot(), new FrameLayout.LayoutParams(400, FrameLayout.LayoutParams.WRAP_CONTENT));
        settle(row.getRoot());
        SwipeMenuLayout swipe = row.swipeMenu;
        // The content fills the row; the buttons wait beyond its right edge.
        assertEquals(400, row.container.getWidth());
        assertEquals(400, row.pinToTop.getLeft());
        int menuWidth = row.pinToTop.getWidth() + row.delete.getWidth();

        touch(swipe, MotionEvent.ACTION_DOWN, 390);
        touch(swipe, MotionEvent.ACTION_MOVE, 370);
        touch(swipe, MotionEvent.ACTION_MOVE, 390 - menuWidth);
        touch(swipe, MotionEvent.ACTION_UP, 390 - menuWidth);
        settle(row.getRoot());
        assertEquals(menuWidth, swipe.getScrollX());

        swipe.closeMenu();
        settle(row.getRoot());
        assertEquals(0, swipe.getScrollX());

        // A short drag springs back.
        touch(swipe, MotionEvent.ACTION_DOWN, 390);
        touch(swipe, MotionEvent.ACTION_MOVE, 370);
        touch(swipe, MotionEvent.ACTION_MOVE, 380 - menuWidth / 4);
        touch(swipe, MotionEvent.ACTION_UP, 380 - menuWidth / 4);
        settle(row.getRoot());
        assertEquals(0, swipe.getScrollX());
    }

    @Test
    public void videoPageKeepsTouchesFromItsChildren() {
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

        touch(root, MotionEvent.ACTION_DOWN, 10);
        touch(root, MotionEvent.ACTION_UP, 10);
        assertFalse(childClicked.get());
        assertTrue(root.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)));
    }
}
