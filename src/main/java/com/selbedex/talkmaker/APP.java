/*
 * Application class that keeps a static handle to itself and splits startup into two phases,
 * neither of which onCreate calls. beforeCreateInit initializes MMKV before reading stored
 * settings for night mode, ticket, agreement and language. afterCreateInit reads the
 * AppConfig2.flagThree value set there, then wires the URL provider, session listener, database,
 * activity tracker and Utils, so it must run second.
 */
package com.selbedex.talkmaker;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.appcompat.app.AppCompatDelegate;

import com.blankj.utilcode.util.Utils;
import com.selbedex.sdk.http.HttpConfig;
import com.selbedex.talkmaker.activity.MainActivityV3;
import com.selbedex.talkmaker.activity.StartActivity;
import com.tencent.mmkv.MMKV;

import unnamed.ActivityListener;
import unnamed.ActivityTracker2;
import unnamed.ApiUrls;
import unnamed.AppConfig;
import unnamed.AppConfig2;
import unnamed.DbManager;
import unnamed.LanguageUtils;
import unnamed.LocaleHelper;
import unnamed.LogDelegate;
import unnamed.SessionManager;
import unnamed.SessionManager2;
import unnamed.ThemeUtils;

@Keep
public class APP extends Application {
    private static APP instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Only the first instance that reaches onCreate is kept.
        if (instance == null) {
            instance = this;
        }
    }

    /**
     * 获取 Application 实例
     */
    public static APP getInstance() {
        return instance;
    }

    public void beforeCreateInit() {
        //初始化mmkv
        MMKV.initialize(this);

        // Night mode follows the user's stored choice only from Android Q on; older versions keep
        // the default mode.
        if (ThemeUtils.isAndroidQOrLater()) {
            final int mode = AppConfig.getInstance()
                    .isDarkModeByUser() ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO;
            AppCompatDelegate.setDefaultNightMode(mode);
        }

        // The ticket is copied once at startup, so a later change must be pushed to HttpConfig
        // separately.
        HttpConfig.setTicket(AppConfig.getInstance().getUserTicket());

        //同意服务协议
        if (AppConfig.getInstance().isAgreed()) {
            AppConfig2.flagThree = true;
        }
        // The provider reads the stored language each time it is asked, not once here.
        LanguageUtils.setLanguageProvider(new LanguageUtils.LanguageProvider() {
            @Override
            public String getLanguage() {
                return AppConfig.getInstance().getUserChooseLang();
            }
        });
        // 首次安装还没有选过语言
        if (TextUtils.isEmpty(AppConfig.getInstance().getUserChooseLang())) {
            LocaleHelper.initLanguage();
        }
    }

    public void afterCreateInit() {
        if (AppConfig2.flagThree) {
            AppConfig.getInstance().setAgreed(true);
            // The logger ignores its argument and opens StartActivity; NEW_TASK is needed because
            // the Application context is not an activity.
            LogDelegate.instance.setLogger(s -> {
                Intent intent = new Intent(this, StartActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivity(intent);
            });
        }


        // The region domain is read on each provider call, so later changes are picked up.
        ApiUrls.setUrlProvider(() -> AppConfig.getInstance().getRegionDomain());
        SessionManager.getInstance().setListener(new SessionManager2());

        //初始化数据库
        DbManager.getInstance().init();

        // Both flags are passed as they stand now, so flagThree must already be set by
        // beforeCreateInit.
        ActivityTracker2.init(this, MainActivityV3.class.getSimpleName(), AppConfig2.flagTwo,
                AppConfig2.flagThree);
        ActivityTracker2.getInstance().registerListener(ActivityListener.getInstance());

        Utils.init(this);
    }

}
