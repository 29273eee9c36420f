/*
 * Static helpers for Android views, contexts, animations, string resources and drawables. Most of
 * them accept null and answer with a fallback value instead of throwing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;

import androidx.annotation.StringRes;

public class ViewUtils {
    /**
     * Returns the same view, or null for null, so calls can be chained; a parent that is not a
     * ViewGroup is left alone.
     */
    public static View removeFromParent(View curView) {
        if (curView == null) {
            return curView;
        }
        ViewParent parent = curView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(curView);
        }
        return curView;
    }

    public static Activity getActivity(Context context) {
        // Falls back to the tracked top activity when the context does not wrap an Activity.
        return getActivityOrNull(context, true);
    }

    public static Activity getActivityOrNull(Context context, boolean z) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        // unwrap a bounded number of context wrappers
        for (int i2 = 0; context instanceof ContextWrapper; i2++) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            // Allows at most 21 getBaseContext calls (i2 from 0 to 20), so a long or cyclic
            // wrapper chain ends instead of looping forever.
            if (i2 > 20) {
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        // With z true the ActivityTracker's top activity is returned, which may be unrelated to
        // the given context; with z false the result is null.
        if (z) {
            return ActivityTracker.getInstance().getTopActivity();
        }
        return null;
    }

    public static long getAnimationDuration(Animation animation, long j) {
        long duration;
        // A negative duration, like a null animation, yields the caller's default j; zero is
        // returned as is.
        if (animation == null || (duration = animation.getDuration()) < 0) {
            return j;
        }
        return duration;
    }

    public static String getStringRes(@StringRes int resId, Object... args) {
        // Resource id 0 gives null, while a lookup or formatting failure gives an empty string.
        if (resId == 0) {
            return null;
        }
        try {
            return AppHolder.getApplication().getResources().getString(resId, args);
        } catch (Exception unused) {
            return "";
        }
    }

    public static long getAnimatorDuration(Animator animator, long j) {
        long duration;
        if (animator == null) {
            return j;
        }
        if (animator instanceof AnimatorSet) {
            AnimatorSet animatorSet = (AnimatorSet) animator;
            duration = animatorSet.getDuration();
            // A set without its own duration reports a negative value, so the longest child
            // duration is used instead. For example, children of 200 and 350 give 350. A set with
            // no children stays negative and falls back to j.
            if (duration < 0) {
                for (Animator animator2 : animatorSet.getChildAnimations()) {
                    duration = Math.max(duration, animator2.getDuration());
                }
            }
        } else {
            duration = animator.getDuration();
        }
        if (duration < 0) {
            return j;
        }
        return duration;
    }

    public static boolean isActivityAlive(Activity activity) {
        if (activity == null) {
            return false;
        }
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    public static boolean isDrawableEmpty(Drawable drawable) {
        if (drawable == null) {
            return true;
        }
        // Apart from null, only a ColorDrawable whose color is 0, fully transparent, counts as
        // empty.
        return (drawable instanceof ColorDrawable) && ((ColorDrawable) drawable).getColor() == 0;
    }
}
