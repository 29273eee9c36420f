/*
 * Static helpers for popups. They recognize PopupWindow's inner container classes by name, cache
 * the status bar height, and find the navigation bar view among an activity's decor children. They
 * also derive a Gravity from how two rectangles sit, and cancel animations, move focus and manage
 * layout listeners. The status bar height is the only mutable shared state.
 * findNavigationBarBounds fills a caller's Rect that getAnchorGravity can then classify.
 */
package unnamed;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import razerdp.util.log.PopupLog;

/**
 * Description: View相关Util
 */
public class PopupUtils {

    /**
     * Lowercased resource entry names that findNavigationBarBounds looks for among the decor
     * view's children; only the keys are read, so the values are null.
     */
    public static final Map<String, Void> ignoredViewIds = new HashMap<>();

    static {
        ignoredViewIds.put("navigationbarbackground", null);
        ignoredViewIds.put("immersion_navigation_bar_view", null);
    }

    /**
     * Matches by fully qualified class name because PopupWindow's inner container classes are
     * private, so instanceof cannot be used.
     */
    public static boolean isPopupViewContainer(View target) {
        return target != null && TextUtils.equals(target.getClass()
                .getName(), "android.widget.PopupWindow$PopupViewContainer");
    }

    /**
     * Zero means not loaded yet, so when the dimension is missing and resolves to 0 the lookup
     * repeats on every call.
     */
    public static int statusBarHeight = 0;

    public static void loadStatusBarHeight() {
        if (statusBarHeight != 0) {
            return;
        }
        Resources resources = Resources.getSystem();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");

        statusBarHeight = resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    @SuppressLint("RtlHardcoded")
    public static int calculateGravity(@NonNull Rect source, @NonNull Rect ref) {

        int gravity = Gravity.NO_GRAVITY;

        int disX = source.centerX() - ref.centerX();
        int disY = source.centerY() - ref.centerY();

        if (disX == 0) {//水平方向上中心重合
            if (disY == 0) {//水平方向上中心垂直方向上中心，一般不可能，anchor不为全屏的情况下
                gravity = Gravity.CENTER;
            } else {
                gravity |= Gravity.CENTER_HORIZONTAL;
                gravity |= disY > 0 ? Gravity.BOTTOM : Gravity.TOP;
            }
        }

        // When only disY is 0 this adds CENTER_VERTICAL and a side, e.g. source centre (100,50)
        // against ref centre (50,50) gives disX 50, so CENTER_VERTICAL|RIGHT. When both are 0,
        // CENTER is set again.
        if (disY == 0) //水平方向
        {
            if (disX != 0)
                gravity |= Gravity.CENTER_VERTICAL | (disX > 0 ? Gravity.RIGHT : Gravity.LEFT);
            else
                gravity = Gravity.CENTER;
        }

        // Neither axis lines up, so a diagonal corner is picked, e.g. disX -10 and disY 20 give
        // BOTTOM|LEFT.
        if (gravity == Gravity.NO_GRAVITY) {
            gravity = (disY > 0 ? Gravity.BOTTOM : Gravity.TOP) | (disX > 0 ? Gravity.RIGHT : Gravity.LEFT);
        }

        return gravity;
    }

    @SuppressLint("NewApi")
    @NonNull
    public static void findNavigationBarBounds(Rect result, Context context) {
        Activity activity = ViewUtils.getActivity(context);
        // With no live activity, result keeps whatever it held before the call.
        if (!ViewUtils.isActivityAlive(activity)) {
            return;
        }
        ViewGroup group = (ViewGroup) activity.getWindow().getDecorView();
        final int count = group.getChildCount();

        // Children are scanned from last to first, and the first visible child with a matching
        // entry name wins.
        for (int i = count - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            int viewId = child.getId();
            if (viewId == View.NO_ID || !child.isShown()) {
                continue;
            }
            try {
                // getResourceEntryName throws for ids with no resource entry, such as generated
                // ones; the catch then skips that child.
                String idName = activity.getResources().getResourceEntryName(child.getId());
                if (ignoredViewIds.containsKey(idName.toLowerCase())) {
                    result.set(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
                    break;
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Classifies which edge a rectangle sits on. With left and top both at most 0, a
     * wider-than-tall rect (e.g. 1080×60) gives TOP, otherwise LEFT. With left at most 0 and top
     * above 0 it gives BOTTOM, and any left above 0 gives RIGHT.
     */
    public static int getAnchorGravity(Rect anchorRect) {
        if (anchorRect == null || anchorRect.isEmpty()) {
            return Gravity.NO_GRAVITY;
        }
        if (anchorRect.left <= 0) {
            if (anchorRect.top <= 0) {
                return anchorRect.width() > anchorRect.height() ? Gravity.TOP : Gravity.LEFT;
            }
            return Gravity.BOTTOM;
        }
        return Gravity.RIGHT;
    }

    public static int getStatusBarHeight() {
        loadStatusBarHeight();
        return statusBarHeight;
    }

    public static int getScreenOrientation() {
        return AppHolder.getContext()
                .getResources()
                .getConfiguration()
                .orientation;
    }

    public static boolean isPopupBackgroundView(View target) {
        return target != null && TextUtils.equals(target.getClass()
                .getName(), "android.widget.PopupWindow$PopupBackgroundView");
    }

    public static boolean isPopupDecorView(View target) {
        return target != null && TextUtils.equals(target.getClass()
                .getName(), "android.widget.PopupWindow$PopupDecorView");
    }

    public static boolean isNotFullScreen(Context context) {
        Activity activity = ViewUtils.getActivity(context);
        // Without an activity, or when reading the flags fails, the window counts as not full
        // screen.
        if (activity == null) return true;
        try {
            int flags = activity.getWindow()
                    .getAttributes().flags;
            return (flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == 0;
        } catch (Exception e) {
            PopupLog.e(e);
        }
        return true;
    }

    public static void cancelAnimations(Object... animations) {
        if (animations == null) return;
        // Each argument is tested against both types, so objects of neither type, and null
        // entries, are skipped.
        for (Object animation : animations) {
            if (animation instanceof Animation) {
                cancelAnimation((Animation) animation);
            }
            if (animation instanceof Animator) {
                cancelAnimator((Animator) animation);
            }
        }
    }

    public static void cancelAnimation(Animation animation) {
        if (animation == null) return;
        animation.cancel();
        animation.setAnimationListener(null);
    }

    public static void requestViewFocus(View v) {
        if (v == null) return;
        // requestFocusFromTouch leaves touch mode first, so focus can land even on views not
        // focusable in touch mode.
        if (v.isInTouchMode()) {
            //对控件请求触摸事件
            v.requestFocusFromTouch();
        } else {
            //请求获得焦点
            v.requestFocus();
        }
    }

    public static void cancelAnimator(Animator animator) {
        if (animator == null) return;
        // cancel runs before the listeners are removed, so they still receive onAnimationCancel
        // and onAnimationEnd.
        animator.cancel();
        animator.removeAllListeners();
    }

    @SuppressWarnings("deprecation")
    public static void addGlobalLayoutListenerSafely(final View targe, final ViewTreeObserver.OnGlobalLayoutListener listener) {
        try {
            // Removing first keeps the listener registered once, since the observer would
            // otherwise hold a duplicate; removing an unregistered listener does nothing.
            targe.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
            targe.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        } catch (Exception e) {
            PopupLog.e(e);
        }
    }

    @SuppressWarnings("deprecation")
    public static void removeGlobalLayoutListener(final View target, final ViewTreeObserver.OnGlobalLayoutListener listener) {
        try {
            // An observer that is no longer alive throws IllegalStateException, which is logged
            // here instead of propagated.
            target.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        } catch (Exception e) {
            PopupLog.e(e);
        }
    }

    public static void setViewBackground(View view, Drawable drawable) {
        if (view == null) return;
        view.setBackground(drawable);
    }
}
