/*
 * Keeps an activity's content view above the soft keyboard by resizing it. Each global layout
 * measures the window's visible frame. When its height has changed, it treats an obstruction
 * larger than a quarter of the root height as the keyboard. It then sets the content height to the
 * visible height, or else back to the full root height. attach only constructs a watcher; the
 * registered listener keeps it reachable.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class SoftKeyboardWatcher {
    public final View contentView;
    public final FrameLayout.LayoutParams contentParams;
    public int lastVisibleHeight;

    public SoftKeyboardWatcher(Activity activity) {
        // Assumes the content FrameLayout has a first child whose layout params are
        // FrameLayout.LayoutParams.
        contentView = ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                adjustContentHeight();
            }
        });
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    public final int computeVisibleHeight() {
        Rect visibleFrame = new Rect();
        contentView.getWindowVisibleDisplayFrame(visibleFrame);
        return visibleFrame.bottom - visibleFrame.top;
    }

    public final void adjustContentHeight() {
        int currentVisibleHeight = computeVisibleHeight();
        // lastVisibleHeight starts at 0, so the first layout always adjusts. Example: root 2000,
        // visible 1200 gives 800 > 500, so height becomes 1200; visible 1900 gives 100 ≤ 500, so
        // height becomes 2000.
        if (currentVisibleHeight != lastVisibleHeight) {
            int rootViewHeight = contentView.getRootView().getHeight(); // 获取屏幕总高度

            int keyboardHeight = rootViewHeight - currentVisibleHeight; // 计算键盘的高度
            // 遮挡超过四分之一高度时视为键盘弹出
            if (keyboardHeight > (rootViewHeight / 4)) {
                contentParams.height = rootViewHeight - keyboardHeight; // 调整布局高度
            } else {
                contentParams.height = rootViewHeight;
            }
            contentView.requestLayout();
            lastVisibleHeight = currentVisibleHeight;
        }
    }

    public static void attach(Activity activity) {
        new SoftKeyboardWatcher(activity);
    }
}
