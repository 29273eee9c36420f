/*
 * Static helpers shared across the app, grouped around cache folders, the client update check and
 * its dialog, date text built from resource patterns, opening links, apps, settings and store
 * pages, soft keyboard control and fetching VIP info. The update path runs from checkClientUpdate
 * through showUpdateDialog to showUpdateDialogWithActions, and the static updateDialogShown flag
 * keeps the optional prompt to one showing per process. The date parsers read the same resource
 * patterns as the formatters, so formatted text parses back, and isEmptyOrUnset treats the
 * resource's unset text as no value. fetchVipInfo hands the server result to UserInfoLoader before
 * telling the caller through VipInfoCallback.
 */
package com.selbedex.talkmaker.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.RomUtils;
import com.selbedex.sdk.ui.dialog.SystemDialogFragment;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.activity.InnerWebViewActivity;
import com.selbedex.talkmaker.bean.ClientVo;
import com.selbedex.talkmaker.bean.FMInfo;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import unnamed.ApiClient;
import unnamed.AppHolder;
import unnamed.AppConfig;
import unnamed.GooglePlayChecker;
import unnamed.HttpCallback;
import unnamed.Logger;
import unnamed.MarketUtils;
import unnamed.SessionHelper;
import unnamed.ToastUtil;
import unnamed.UserInfoLoader;

public class Utils {
    /**
     * Appends str straight to the cache path, so it needs its own leading separator: "/img" gives
     * "<cache>/img". An existing path is returned even if it is a plain file, and an empty string
     * is returned when the folders cannot be created.
     */
    public static String getCacheSubdir(Context ctx, String str) {
        File file = new File(ctx.getCacheDir() + str);
        if (file.exists()) {
            return file.getAbsolutePath();
        }

        if (!file.mkdirs()) {
            return "";
        }
        return file.getAbsolutePath();
    }
    public static String unsetTimeText;
    // Set once the optional update dialog has been shown, so it is offered only once
    public static boolean updateDialogShown;

    static {
        // Read through AppHolder when the class loads, so AppHolder must be able to serve strings
        // before Utils is first used.
        unsetTimeText = AppHolder.getString2(R.string.calendar_time_unset);
        updateDialogShown = false;
    }

    /**
     * Update types: 0 does nothing, 1 shows the optional dialog once per process using the static
     * flag, and any other value shows the forced dialog on every call. Failures and errors are
     * dropped on purpose, so the check fails quietly.
     */
    public static void checkClientUpdate(final FragmentActivity activity) {
        ApiClient.getInstance().get(ClientVo.class, "mix/clientUpdate", new HttpCallback<ClientVo>() {

            @Override
            public void onSuccess(int i, @Nullable String str, @Nullable ClientVo clientVo, @Nullable String str2) {
                if (clientVo == null) {
                    return;
                }
                switch (clientVo.type) {
                    case 0:
                        break;
                    case 1:
                        if (isUpdateDialogShown()) {
                            return;
                        }
                        setUpdateDialogShown(true);
                        showUpdateDialog(activity, false, clientVo.opt, clientVo.description);
                        return;
                    default:
                        // Forced updates skip the flag; repeat calls still add no second dialog,
                        // because showUpdateDialogWithActions returns early while one tagged
                        // "tag_cu" is present.
                        showUpdateDialog(activity, true, clientVo.opt, clientVo.description);
                        return;
                }
            }

            @Override
            public void onFailure(int i, @Nullable String str, @Nullable ClientVo clientVo, @Nullable String str2) {
            }

            @Override
            public void onError(@NonNull Throwable th) {
            }
        });
    }

    /**
     * Resets the session when the stored int differs from AppConfig's user VIP value, or when it
     * is 0 while isVip() says the user is VIP, so a stale VIP state does not outlive a change.
     */
    public static void checkSessionState() {
        int i;

        i = AppConfig.getInstance().getStore().getInt(new String(new byte[]{}));
        if (i != AppConfig.getInstance().getUserVip() || (i == 0 && AppConfig.getInstance().isVip())) {
            SessionHelper.reset();
        }
    }

    public static void copyToClipboard(String str) {
        ((ClipboardManager) AppHolder.getContext().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("label", str));
    }

    /**
     * Joins the three numbers with slashes and no padding, so (1, 2, 3) gives "1/2/3";
     * padTwoDigits can pad parts first.
     */
    public static String formatDate(int i, int i2, int i3) {
        return i + "/" + i2 + "/" + i3;
    }

    public static String formatDateTimeOutput(long time) {
        return new SimpleDateFormat(AppHolder.getString2(R.string.calendar_time_format_output), Locale.getDefault()).format(new Date(time));
    }

    /**
     * Inverse of formatDateTimeOutput, using the same pattern and default locale. Returns 0 for
     * blank or unset text and for text that does not parse.
     */
    public static long parseDateTimeOutput(final String s) {
        if (isEmptyOrUnset(s)) {
            return 0L;
        }
        final DateFormat simpleDateFormat = new SimpleDateFormat(AppHolder.getString2(R.string.calendar_time_format_output), Locale.getDefault());
        try {
            final Date parse = simpleDateFormat.parse(s);
            if (parse != null) {
                return parse.getTime();
            }
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return 0L;
    }

    /**
     * A time of 0 means now. The pattern is applied in Locale.ENGLISH whatever the device locale,
     * and str2 comes back when formatting throws or gives empty text.
     */
    public static String formatTime(long j, String str, String str2) {
        if (j == 0) {
            j = System.currentTimeMillis();
        }
        DateFormat simpleDateFormat = new SimpleDateFormat(str, Locale.ENGLISH);
        try {
            String format = simpleDateFormat.format(new Date(j));
            if (!TextUtils.isEmpty(format)) {
                return format;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.warn("[convertToStr] err: " + j);
        }
        return str2;
    }

    public static String formatDateTimeYmdhm(long j) {
        return new SimpleDateFormat(AppHolder.getString2(R.string.calendar_time_format_ymdhm), Locale.getDefault()).format(new Date(j));
    }

    public static String getTodayYmd() {
        return new SimpleDateFormat(AppHolder.getString2(R.string.calendar_time_format_ymd), Locale.getDefault()).format(new Date(System.currentTimeMillis()));
    }

    /**
     * Returns defaultValue instead of throwing when the text does not match the ymd pattern.
     */
    public static long parseDateYmd(String str, long defaultValue) {
        DateFormat simpleDateFormat = new SimpleDateFormat(AppHolder.getString2(R.string.calendar_time_format_ymd), Locale.getDefault());
        try {
            Date parse = simpleDateFormat.parse(str);
            if (parse != null) {
                return parse.getTime();
            }
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return defaultValue;
    }

    public static String getCurrentTimeHm() {
        return new SimpleDateFormat(AppHolder.getString2(R.string.calendar_time_format_hm), Locale.getDefault()).format(new Date(System.currentTimeMillis()));
    }

    /**
     * Same as parseDateYmd but with the ymdhm pattern that formatDateTimeYmdhm writes.
     */
    public static long parseDateTimeYmdhm(String str, long defaultValue) {
        DateFormat simpleDateFormat = new SimpleDateFormat(AppHolder.getString2(R.string.calendar_time_format_ymdhm), Locale.getDefault());
        try {
            Date parse = simpleDateFormat.parse(str);
            if (parse != null) {
                return parse.getTime();
            }
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return defaultValue;
    }

    /**
     * getPackageInfo throws NameNotFoundException for a missing package; it is caught, so a
     * missing app gives false.
     */
    public static boolean isAppInstalled(Context context, String str) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(str, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo == null) {
            return false;
        }
        return true;
    }

    /**
     * True for null or empty text and for the unset-time text loaded in the static block.
     */
    public static boolean isEmptyOrUnset(String s) {
        return TextUtils.isEmpty(s) || "".equals(s) || "".equals(s) || Utils.unsetTimeText.equals(s);
    }

    public static boolean isUpdateDialogShown() {
        return updateDialogShown;
    }

    public static boolean isValidFormat(String s) {
        if (s.contains("") || s.contains("")) {
            return s.matches("");
        }
        return s.matches("");
    }

    /**
     * Draws from 0 to max-1 until the value differs from exclude; max must be positive or nextInt
     * throws IllegalArgumentException.
     */
    public static int nextRandomExcluding(int max, int exclude) {
        int num = new Random().nextInt(max);
        while (num == exclude) {
            num = new Random().nextInt(max);
        }
        return num;
    }

    public static void launchApp(Context context, String bundleId) {
        // getLaunchIntentForPackage gives null when the package is absent or has no launcher
        // activity; that case shows a toast instead of starting anything.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(bundleId);
        if (intent != null) {
            context.startActivity(intent);
            return;
        }
        ToastUtil.show(context.getString(R.string.share_login_no_app));
    }

    public static void openAppSettings(Context context) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A "package:" URI naming this app opens its own details screen in system settings.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }

    /**
     * Does nothing when link is empty or activity is null. Checks run in order: host-specific
     * links first, then target "0" opens through a system view intent, and anything else opens in
     * InnerWebViewActivity.
     */
    public static void openLink(@Nullable Activity activity, @Nullable String link,@Nullable String target) {
        if (!TextUtils.isEmpty(link) && activity != null) {
          
            // Such links open only when the matching app is installed; otherwise the user gets a
            // toast and nothing opens.
            if (link.contains("page.tm")) {
                if (isAppInstalled(activity, "com.tmall.wireless")) {
                    Utils.openUrlInBrowser(activity, link);
                    return;
                } else {
                    ToastUtil.show(AppHolder.getString2(R.string.open_app_not_tianmao));
                    return;
                }
            }
            if (link.contains("")) {
                if (isAppInstalled(activity, "")) {
                    Utils.openUrlInBrowser(activity, link);
                    return;
                } else {
                    ToastUtil.show(AppHolder.getString2(R.string.open_app_not_taobao));
                    return;
                }
            }
            // A missing target counts as "1", which opens the in-app web view
            if (TextUtils.equals("0", TextUtils.isEmpty(target) ? "1" : target)) {
                Utils.openUri(activity, link);
                return;
            }
            InnerWebViewActivity.start(activity, "", link);
        }
    }
    /**
     * Only ActivityNotFoundException is caught, so with no app to handle the URI the call does
     * nothing.
     */
    public static void openUri(Context context, String str) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(str)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
    /**
     * Catches any exception, unlike openUri, so a bad URI or a missing handler fails quietly.
     */
    public static void openUrlInBrowser(Activity activity, String str) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(str));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pads one-digit values: 7 gives "07", while 12 stays "12".
     */
    public static String padTwoDigits(int i) {
        String perc = String.valueOf(i);
        if (i < 10) {
            perc = "0" + perc;
        }
        return perc;
    }
    /**
     * Runs r if given, then puts the window back to adjust-resize, which showKeyboardThen relies
     * on after its delay.
     */
    public static void runAndRestoreInputMode(Runnable r, Activity act) {
        if (r != null) {
            r.run();
        }
        act.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Chooses the store page by RomUtils' ROM checks: the first branch tries
     * MarketUtils.openOppoComment and falls back to openMarket when it returns false, the second
     * opens openBbkComment, and any other ROM opens openMarket. A null activity does nothing.
     */
    public static void requestAppPermission(Activity act) {
        if (act == null) {
            return;
        }
        if (RomUtils.isOppo()) {
            if (!MarketUtils.openOppoComment(act)) {
                MarketUtils.openMarket(act);
            }
        } else if (RomUtils.isVivo()) {
            MarketUtils.openBbkComment(act);
        } else {
            MarketUtils.openMarket(act);
        }
    }
    public static void shareText(Context ctx, String str) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", str);
        // Wraps ACTION_SEND plain text in a chooser titled from resources, so the user always
        // picks the target app.
        ctx.startActivity(Intent.createChooser(intent, ctx.getString(R.string.setting_share_to_friend_title)));
    }
    /**
     * Asks for the keyboard with showSoftInput, then forces a toggle with SHOW_FORCED (2) and
     * HIDE_IMPLICIT_ONLY (1).
     */
    public static void showKeyboard(@NonNull final View view, final Context context) {
        final InputMethodManager inputMethodManager = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) {
            return;
        }
        inputMethodManager.showSoftInput(view, 0, new ResultReceiver(new Handler()) {
                @Override
                public void onReceiveResult(final int i, final Bundle bundle) {
                    // Keyboard stayed or became hidden: toggle it as a fallback
                    if (i == 1 || i == 3) {
                        toggleSoftKeyboard(context);
                    }
                }
            });
        inputMethodManager.toggleSoftInput(2, 1);
    }
    /**
     * Returns early without a window. The 200 ms delay gives the keyboard time to show before r
     * runs and the input mode is reset.
     */
    public static void showKeyboardThen(final View view, Activity act, final Runnable r) {
        if (act == null || act.getWindow() == null) {
            return;
        }
        showKeyboard(view, act);
        view.postDelayed(() -> runAndRestoreInputMode(r, act), 200L);
    }
    public static void showUpdateDialog(FragmentActivity act, boolean b, String str, String str2) {
        showUpdateDialogWithActions(act, b, str, str2);
    }

    /**
     * When b is true the dialog is forced: no left text, not cancelable, and neither listener
     * dismisses it, so it stays until the user leaves. setClickDismiss(false) leaves each listener
     * to decide whether to dismiss.
     */
    public static void showUpdateDialogWithActions(final FragmentActivity activity, final boolean b, @Nullable final String url,
                                       @Nullable final String str3) {
        if (activity.getSupportFragmentManager().findFragmentByTag("tag_cu") instanceof SystemDialogFragment) {
            return;
        }
        SystemDialogFragment.builder(activity, activity.getSupportFragmentManager()).setTitle(R.string.app_update_title)
                .setContent(TextUtils.isEmpty(str3) ? AppHolder.getString2(R.string.app_update_des) : str3)
                .setLeftText(b ? "" : AppHolder.getString2(R.string.app_update_cancel))
                .setRightText(R.string.app_update_confirm).setCancelable(!b).setClickDismiss(false).setListeners(new SystemDialogFragment.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(SystemDialogFragment systemDialogFragment, int n) {
                        // On a forced dialog this listener acts like confirm; on an optional one
                        // it only dismisses.
                        if (b) {
                            if (TextUtils.isEmpty(url)) {
                                requestAppPermission(activity);
                            } else {
                                RouterManager.handleUrlWithIdentify(activity, activity, url);
                            }
                        } else {
                            systemDialogFragment.dismissAllowingStateLoss();
                        }
                    }
                }, new SystemDialogFragment.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(SystemDialogFragment systemDialogFragment, int n) {
                        // An empty url falls back to the store page; otherwise RouterManager
                        // handles the url.
                        if (TextUtils.isEmpty(url)) {
                            requestAppPermission(activity);
                            
                        } else {
                            RouterManager.handleUrlWithIdentify(activity, activity, url);
                        }
                        if (!b) {
                            systemDialogFragment.dismissAllowingStateLoss();
                        }
                    }
                }).showWithTag("tag_cu");
    }

    /**
     * Hides the keyboard for the focused view, or for a placeholder when nothing has focus.
     */
    public static void forceHideKeyboard(@NonNull Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            // Without a focused view, focus a hidden placeholder EditText so the keyboard can be dismissed
            ViewGroup decorView = (ViewGroup)activity.getWindow().getDecorView();
            // Reuses the placeholder found by its tag, so repeated calls add only one zero-size
            // EditText to the decor view.
            focus = decorView.findViewWithTag("keyboardTagView");
            if (focus == null) {
                focus = new EditText(activity);
                focus.setTag("keyboardTagView");
                decorView.addView(focus, 0, 0);
            }
            focus.requestFocus();
        }
        hideKeyboard(focus, activity);

    }

    public static boolean matchesUpperPattern(String str) {
        return str.toUpperCase().matches("");
    }
    public static void setUpdateDialogShown(boolean z) {
        Utils.updateDialogShown = z;
    }
    /**
     * Flags of 0 toggle the keyboard with no show or hide restriction.
     */
    public static void toggleSoftKeyboard(Context context) {
        final InputMethodManager inputMethodManager = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) {
            return;
        }
        inputMethodManager.toggleSoftInput(0, 0);
    }

    /**
     * A view without a window token is not attached, so there is nothing to hide from and the call
     * returns.
     */
    public static void hideKeyboard(final View view, final Context context) {
        if (view == null || view.getWindowToken() == null) {
            return;
        }
        final InputMethodManager inputMethodManager = (InputMethodManager)context.getSystemService("input_method");
        if (inputMethodManager == null) {
            return;
        }
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The callback may be null. On success the bean, even a null one, goes to
     * UserInfoLoader.applyVipInfo first; the callback then gets onVipInfo and then onFinish with
     * the bean's status, or 0 when there is no bean.
     */
    public static void fetchVipInfo(@Nullable final VipInfoCallback callback) {
        ApiClient.getInstance().get(FMInfo.VipInfoBean.class, new String(new byte[]{}), new HttpCallback<FMInfo.VipInfoBean>() {
            @Override
            public void onSuccess(int code, @Nullable String bizCode, @Nullable FMInfo.VipInfoBean bean, @Nullable String errMsg) {
                int n = 0;
                if (bean != null) {
                    n = bean.status;
                }
                UserInfoLoader.applyVipInfo(bean);
                if (callback != null) {
                    callback.onVipInfo(bean);
                    callback.onFinish(n);
                }
            }
            @Override
            public void onFailure(int code, @Nullable String bizCode, @Nullable FMInfo.VipInfoBean bean, @Nullable String errMsg) {
                // Failure and error both report a null bean and status 0, so callers handle every
                // outcome in one place.
                if (callback != null) {
                    callback.onVipInfo(null);
                    callback.onFinish(0);
                }
            }
            @Override
            public void onError(@NonNull Throwable th) {
                if (callback != null) {
                    callback.onVipInfo(null);
                    callback.onFinish(0);
                }
            }
        });
    }
    /**
     * Opens the store's rating page: vivo's store on the vivo channel, else OPPO's comment page
     * when that store is installed, else the market page.
     */
    public static void rateApp(Activity activity) {
        // GooglePlayChecker.isVivo() picks the first branch; otherwise openMarket runs only when
        // openOppoComment returns false.
        if (GooglePlayChecker.isVivo()) {
            MarketUtils.openBbkComment(activity);
        } else if (!MarketUtils.openOppoComment(activity)) {
            MarketUtils.openMarket(activity);
        }
    }

    public static void fetchVipInfoWithoutCallback() {
        fetchVipInfo(null);
    }

    /**
     * onVipInfo is always called before onFinish, on success, failure and error alike.
     */
    public interface VipInfoCallback {
        void onFinish(final int p0);

        void onVipInfo(@Nullable final FMInfo.VipInfoBean p0);
    }

    /**
     * No-op versions of both methods, so a subclass overrides only the one it needs.
     */
    public abstract static class VipInfoCallbackAdapter implements VipInfoCallback {
        @Override
        public void onFinish(int n) {
        }

        @Override
        public void onVipInfo(@Nullable FMInfo.VipInfoBean fmVipInfo) {
        }
    }
}
