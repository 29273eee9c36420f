/*
 * Abstract FrameLayout base for a web container holding its Activity and a version string;
 * subclasses supply back-press handling and release, and helpers resume WebView timers and set
 * cookies.
 */
package com.alipay.sdk.web;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.FrameLayout;

public abstract class WebContainerView extends FrameLayout {

    public Activity activity;
    public final String version;

    public WebContainerView(Activity context, String version) {
        super(context);

        this.activity = context;
        this.version = version;
    }

    public abstract boolean handleBackPress();

    public abstract void release();

    public static void resumeTimers(WebView webView) {
        if (webView != null) {
            // Any Throwable from resumeTimers is swallowed, so callers never see a failure.
            try {
                webView.resumeTimers();
            } catch (Throwable throwable) {
                // ignored
            }
        }
    }

    public void setCookie2(String url, String cookie) {
        // Null or empty cookies write nothing; syncing before and after setCookie flushes cookie
        // state.
        if (!TextUtils.isEmpty(cookie)) {
            CookieSyncManager.createInstance(activity.getApplicationContext()).sync();
            CookieManager.getInstance().setCookie(url, cookie);
            CookieSyncManager.getInstance().sync();
        }
    }

    public boolean isVersionOne() {
        // A null version yields false instead of throwing.
        return "v1".equals(version);
    }
}
