/*
 * Tracks and limits daily app use in a teenager mode. fetchRestrictionStatus asks
 * v2/teenager/canPlay; CanPlayCallback then shows the restriction dialog with the server's message
 * on failure, or on success calls checkAndRestrict, which either shows the dialog or starts the
 * per-minute usage timer. The timer and the dialog share mainHandler and the static
 * restrictedDialog, which is why disableMode clears both. Builds detected as Google Play skip the
 * mode in isRestricted, enforceRestriction and showTeenagerDialog.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.selbedex.sdk.http.HttpConfig;
import com.selbedex.sdk.ui.dialog.SystemDialogFragment;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.activity.setting.TeenagerActivity;
import com.selbedex.talkmaker.fragment.dialog.TeenagerDialogFragment;
import com.google.gson.JsonElement;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class EventTracker {
    /**
     * Last dialog built by showRestrictedDialog; getRestrictedDialog falls back to a tag lookup
     * when this is null.
     */
    public static DialogFragment restrictedDialog;
    public static final EventTracker INSTANCE = new EventTracker();
    /**
     * Main-looper handler that carries the usage timer; clearing all of its callbacks is how the
     * timer is stopped.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    // Adds one minute of usage to today's counter and reschedules itself every minute.
    public static final Runnable usageTimerTask = new Runnable() {
        @Override
        public void run() {
            // The date key is recomputed on each tick, so a tick after midnight counts toward the
            // new day's entry.
            String today = EventTracker.access$getTodayString2(EventTracker.INSTANCE);
            int usageCount = UserSettings.getInstance().getUsageCount(today);
            UserSettings.getInstance().setUsageCount(today, usageCount + 1);
            // Clears everything pending on mainHandler so the repost leaves a single tick queued
            // instead of stacking another.
            EventTracker.access$getMainHandler$p().removeCallbacksAndMessages(null);
            EventTracker.access$getMainHandler$p().postDelayed(this, 60000L);
        }
    };

    /**
     * These static bridges let CanPlayCallback and usageTimerTask reach the instance methods and
     * the handler.
     */
    public static final void access$checkAndRestrict(EventTracker eventTracker, FragmentActivity fragmentActivity) {
        eventTracker.checkAndRestrict(fragmentActivity);
    }

    public static final Handler access$getMainHandler$p() {
        return mainHandler;
    }

    public static final String access$getTodayString2(EventTracker eventTracker) {
        return eventTracker.formatToday();
    }

    public static final void access$showRestrictedDialog(EventTracker eventTracker, FragmentActivity fragmentActivity, String str) {
        eventTracker.showRestrictedDialog(fragmentActivity, str);
    }

    public final DialogFragment getRestrictedDialog() {
        DialogFragment dialogFragment = restrictedDialog;
        if (dialogFragment != null) {
            return dialogFragment;
        }
        // Falls back to searching the current activity for the tag that showRestrictedDialog shows
        // under. A missing activity, or one that is not a FragmentActivity, yields null.
        Activity currentActivity = ActivityHelper.getCurrentActivity();
        if (currentActivity == null) {
            return null;
        }
        if (!(currentActivity instanceof FragmentActivity)) {
            return null;
        }
        Fragment findFragmentByTag = ((FragmentActivity) currentActivity).getSupportFragmentManager().findFragmentByTag("TeenagerRestrictedDialog");
        if (findFragmentByTag instanceof DialogFragment) {
            return (DialogFragment) findFragmentByTag;
        }
        return null;
    }

    public final boolean enforceRestriction() {
        // Applies the same test as isRestricted and also shows a toast when restricted, so a
        // caller can block an action and inform the user in one call.
        if (GooglePlayChecker.isGooglePlay()) {
            return false;
        }
        boolean isTeenagerModeEnabled = UserSettings.getInstance().isTeenagerModeEnabled();
        if (isTeenagerModeEnabled) {
            ToastUtil.show(R.string.str_auto_1211);
        }
        return isTeenagerModeEnabled;
    }

    public final void fetchRestrictionStatus(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // No params are sent, and the outcome arrives through CanPlayCallback rather than as a
        // return value.
        ApiClient.getInstance().getWithParams(JsonElement.class, "v2/teenager/canPlay", null, new CanPlayCallback(activity));
    }

    // Shows the restriction dialog once today's usage exceeds 40 minutes, otherwise keeps counting.
    public final void checkAndRestrict(FragmentActivity activity) {
        int usageCount = UserSettings.getInstance().getUsageCount(formatToday());
        // The test is strictly greater than. A count of 40 keeps the timer running; its next tick
        // makes 41, which the next check turns into the dialog.
        if (usageCount > 40) {
            showRestrictedDialog(activity, AppHolder.getString2(R.string.str_auto_1212));
        } else {
            scheduleUsageTimer();
        }
    }

    /**
     * Clears the password and flags that enableMode set, then also stops the usage timer and
     * closes any restriction dialog.
     */
    public final void disableMode() {
        UserSettings.getInstance().setPassword("");
        UserSettings.getInstance().setRestricted(false);
        AppConfig2.flagFour = false;
        HttpConfig.resetCommonParams();
        ToastUtil.show(R.string.str_auto_1214);
        AnalyticsManager.getInstance().getCompositeListener().onVisibilityChanged(false);
        mainHandler.removeCallbacksAndMessages(null);
        DialogFragment restrictedDialog2 = getRestrictedDialog();
        if (restrictedDialog2 != null) {
            // dismissAllowingStateLoss lets this run even after the activity's state has been
            // saved.
            restrictedDialog2.dismissAllowingStateLoss();
        }
    }

    public final String formatToday() {
        // The day string is the usage-count key, so this resource pattern decides how usage is
        // bucketed by day.
        String format = new SimpleDateFormat(AppHolder.getString2(R.string.base_time_yymd), Locale.getDefault()).format(new Date());
        Intrinsics.checkNotNullExpressionValue(format, "dateFormat.format(Date())");
        return format;
    }

    public final void openSettings(FragmentActivity activity) {
        if (activity != null) {
            TeenagerActivity.Companion.start(activity);
        }
    }

    public long lastClickTime;

    /**
     * True for a tap within 500 ms of the previous one, which the caller then drops.
     */
    public final boolean isFastClick() {
        long now = android.os.SystemClock.elapsedRealtime();
        // Example: taps at 1000, 1400 and 1800 ms give false, true, true, because each tap,
        // dropped or not, becomes the new reference time.
        boolean fast = now - lastClickTime < 500;
        lastClickTime = now;
        return fast;
    }

    public final boolean isRestricted() {
        if (GooglePlayChecker.isGooglePlay()) {
            return false;
        }
        return UserSettings.getInstance().isTeenagerModeEnabled();
    }

    public final void showRestrictedDialog(FragmentActivity activity, String content) {
        // An empty message produces no dialog, so a failure reply without text shows nothing; an
        // activity that isActivityAlive rejects also gets nothing.
        if (!TextUtils.isEmpty(content)) {
            if (ActivityHelper.isActivityAlive(activity)) {
                // Being non-cancelable, the dialog is not closed by back or outside taps, and its
                // button listener opens the teenager settings.
                restrictedDialog = ((SystemDialogFragment.SystemDialogBuilder) SystemDialogFragment.builder(activity, activity.getSupportFragmentManager())
                        .setTitle(R.string.str_teenager_restricted_title).setContent(content).setLeftText(R.string.str_teenager_mode_close)
                        .setRightText("").setLeftColor(Color.parseColor("#FF0C0C")).setListeners(new OpenSettingsListener(activity)).setCancelable(false)
                        ).showWithTag("TeenagerRestrictedDialog");
            }
        }
    }

    public final void enableMode(String password) {
        Intrinsics.checkNotNullParameter(password, "password");
        // Mirrors disableMode: it sets the flags and password, resets the common HTTP params and
        // reports true to the analytics listener. Unlike the check path, it does not start the
        // timer.
        UserSettings.getInstance().setRestricted(true);
        AppConfig2.flagFour = true;
        HttpConfig.resetCommonParams();
        UserSettings.getInstance().setPassword(password);
        ToastUtil.show(R.string.str_auto_1213);
        AnalyticsManager.getInstance().getCompositeListener().onVisibilityChanged(true);
    }

    public final void showTeenagerDialog(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // isStateSaved is checked because showing a fragment after state is saved throws; an
        // existing password also suppresses the prompt.
        if (!GooglePlayChecker.isGooglePlay() && !activity.isFinishing() && !activity.isDestroyed() && !UserSettings.getInstance().hasPassword() && !activity.getSupportFragmentManager().isStateSaved()) {
            TeenagerDialogFragment.Companion.newInstance().show(activity.getSupportFragmentManager(), "TeenagerDialog");
        }
    }

    public final void scheduleUsageTimer() {
        // Restarts the countdown by dropping any pending tick, so the first increment comes a full
        // minute after this call.
        mainHandler.removeCallbacksAndMessages(null);
        mainHandler.postDelayed(usageTimerTask, 60000);
    }
}
