/*
 * Base activity that sets the saved language on the base context, applies night mode from
 * getThemeMode() before the activity is created, then styles the status and navigation bars. It
 * applies the UI mode again on every resume. It owns a single loading dialog that is created
 * lazily, shown or dismissed on the UI thread only while the activity is alive, and released in
 * onDestroy. Subclasses change the theme behaviour by overriding getThemeMode().
 */
package com.selbedex.talkmaker.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.selbedex.base.sdk.cmp.LoadingDialog;
import com.selbedex.talkmaker.R;

import unnamed.AppConfig;
import unnamed.LanguageUtils;
import unnamed.ThemeUtils;
import unnamed.WindowUtils;
import unnamed.ToastUtil;

public abstract class BaseActivity extends AppCompatActivity{

    public LoadingDialog loadingDialog;
    public Context activityContext;

    /**
     * Defaults to 0. The value goes to ThemeUtils in onCreate and onResume. A value of 1 always
     * takes the setLightStatusBar(true) branch in updateWindowStyle, whatever the user's dark-mode
     * setting.
     */
    public int getThemeMode(){
        return 0;
    }

    public void updateWindowStyle(){
        // Dark status bar icons only when the user picked dark mode and the page does not force light mode
        if (ThemeUtils.isAndroidQOrLater() && getThemeMode() != 1 && AppConfig.getInstance().isDarkModeByUser()) {
            WindowUtils.setLightStatusBar(getWindow(), false);
        } else {
            WindowUtils.setLightStatusBar(getWindow(), true);
        }
        getWindow().setNavigationBarColor(getColor(R.color.BgColor));
    }

    public void dismissLoading() {
        Runnable runnbale = new Runnable() {
            @Override
            public void run() {
                // The dialog is null before the first showLoading and after onDestroy. The
                // finishing, destroyed and window checks keep the dialog from being touched once
                // the activity's window is going away.
                if (loadingDialog != null && !isFinishing() && !isDestroyed()
                        && getWindow() != null) {
                    loadingDialog.dismiss();
                }
            }
        };
        if (isMainThread()) {
            runnbale.run();
        }
        runOnUiThread(runnbale);
    }

    public final boolean isMainThread() {
        // myLooper() is null on a thread without a looper, so such threads also count as not main.
        return Looper.getMainLooper() == Looper.myLooper();
    }

    public boolean isLoadingShowing() {
        return loadingDialog != null && loadingDialog.isShowing();
    }

    public void showToastRes(int resId) {
        // Uses activityContext, which is only assigned at the end of onCreate.
        ToastUtil.show(activityContext, resId);
    }

    public void showLoading() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (!isFinishing() && !isDestroyed()
                        && getWindow() != null) {
                    // The dialog is built once and reused. The isShowing check makes repeated
                    // calls a no-op instead of showing it again.
                    if (loadingDialog == null) {
                        loadingDialog = new LoadingDialog(activityContext);
                    }
                    if (loadingDialog.isShowing()) {
                        return;
                    }
                    loadingDialog.show();
                }
            }
        };
        // On the main thread it runs at once; from any other thread it is posted to the UI thread.
        if (isMainThread()) {
            runnable.run();
        } else {
            runOnUiThread(runnable);
        }
    }

    public void showToast(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the incoming context with the saved language before anything reads resources, so
        // strings resolve in that language.
        super.attachBaseContext(LanguageUtils.attachLanguage(newBase, LanguageUtils.getSavedLanguage()));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Night mode is set on the delegate before super.onCreate, so the first configuration and
        // inflation already use the chosen mode.
        ThemeUtils.applyNightMode(getDelegate(), getThemeMode());
        super.onCreate(savedInstanceState);
        updateWindowStyle();
        activityContext=this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            // Nulling the field means a later showLoading builds a new dialog instead of reusing
            // the old one.
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a dark-mode change made while another screen was on top is
        // applied on return.
        ThemeUtils.applyUiMode(getResources(), getThemeMode(), AppConfig.getInstance().isDarkModeByUser());
    }
}
