/*
 * Wires the app's SDKs. init pre-initializes analytics, registers tracking, payment, login,
 * error-log, ad and APM delegates, and leaves data collection unauthorized. setUserId completes
 * analytics, sharing, logging, crash reporting and push setup, then authorizes collection.
 * initWithConfig copies non-empty user and device fields into the crash reporter and passes the
 * rest of the config to the log manager as global tags. It then starts a delayed background
 * security check.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.selbedex.base.sdk.login.LoginType;
import com.selbedex.base.sdk.pay.PayType;
import com.selbedex.talkmaker.R;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DefaultStrategy implements SdkInitializer {
    @Override
    public void initWithConfig(@NonNull final Context context, @NonNull Map<String, String> config) {
        // Each key is applied only when its value is present and non-empty, because
        // TextUtils.isEmpty treats null as empty. Absent keys leave the crash reporter's values
        // unchanged.
        if (!TextUtils.isEmpty(config.get("UserId"))) {
            CrashReport.setUserId(config.get("UserId"));
        }
        if (!TextUtils.isEmpty(config.get("DeviceID"))) {
            CrashReport.setDeviceId(context, config.get("DeviceID"));
        }
        if (!TextUtils.isEmpty(config.get("DeviceModel"))) {
            CrashReport.setDeviceModel(context, config.get("DeviceModel"));
        }
        if (!TextUtils.isEmpty(config.get("AppChannel"))) {
            String channelCode = config.get("AppChannel");
            // When the flag is set, the channel gets the SDK version and build number appended,
            // e.g. "store" becomes "store_<version>_<build>". Otherwise it is sent unchanged.
            if (AppConfig2.flagTwo) {
                CrashReport.setAppChannel(context, channelCode + "_" + AppConfig2.SDK_VERSION + "_" + AppConfig2.BUILD_NUMBER);
            } else {
                CrashReport.setAppChannel(context, channelCode);
            }

        }
        // The ticket is removed before the map becomes global log tags, so it is not attached to
        // log entries. This changes the caller's map.
        config.remove("UserTicket");

        // The tags receive every remaining entry, including the user and device keys used above.
        SlsLogManager.getInstance().setGlobalTags(config);
        // 延迟20秒后进行模拟器/Root检测
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The 20-second wait runs on a new thread, so the caller is not blocked. An
                    // interrupt only ends the wait early, and the checks still run.
                    Thread.sleep(1000L * 20);
                } catch (InterruptedException ignore) {
                }
                // These emulator and root results are read before init below is given the rule
                // config. Only a positive result is reported, as a warning.
                boolean isEmulator = SecurityDetector.getInstance().isEmulator();
                boolean isRoot = SecurityDetector.getInstance().isRooted();
                if (isEmulator || isRoot) {
                    ApmReporter.logWarning("security","apm","isEmulator:" + isEmulator + ";isRoot:" + isRoot);
                }
                // The rule set turns on debug, hook, emulator, root and signature detection, with
                // strict mode and logging off. The key is the Base64-decoded bytes turned into a
                // string with the platform default charset.
                DetectorConfig ruleConfig =
                        new DetectorConfig.Builder().enableDebugDetect(true)
                                .enableHookDetect(true)
                                .enableEmulatorDetect(true)
                                .enableRootDetect(true)
                                .enableSignatureDetect(true)
                                .setKey(new String(Base64.decode("QzYgOEUgMTIgQjYgNzggREYgMDggQzkgQzggRTkgRDUgQUEgRDkgRjIgMzYgOUIgNzEgMUEgMUIgMDE=", Base64.DEFAULT)))
                                .enableStrictMode(false)
                                .enableLog(false)
                                .build();
                SecurityDetector.getInstance().init(context, ruleConfig);
            }
        }).start();


    }

    @Override
    public void init(@NonNull final Application application, @NonNull final String channelCode) {
        // Analytics logging follows the same flag that adds the crash channel suffix. preInit only
        // registers the app key and channel, and the full init happens in setUserId.
        UMConfigure.setLogEnabled(AppConfig2.flagTwo);
        UMConfigure.preInit(application, application.getString(R.string.um_app_key), channelCode);

        EventTrackerProxy.getInstance().setDelegate(new DefaultEventTracker());

        PayChannelRegistry.getInstance().register(PayType.ALI_PAY, new PayHandler());
        PayChannelRegistry.getInstance().register(PayType.WX_PAY, new WeChatPayHandler());

        ThirdPartyLoginManager.getInstance().registerHandler(LoginType.CN_WX, new WechatLogin());
        // 错误日志记录器
        ErrorLogger2.setLogger(new DefaultErrorLogger());
        // 广告
        DelegatingAdProvider.getInstance().setDelegate(new TtAdAdapter());

        ApmReporter.setDelegate(new DefaultApmDelegate());

        // Collection authorization starts as false and is only switched to true at the end of
        // setUserId.
        JCollectionAuth.setAuth(application, false);
    }

    @Override
    public String getChannel(Application application) {
        // Returns the push registration ID, not the channel code that was passed to init.
        String sid = JPushInterface.getRegistrationID(application);
        return sid;
    }

    @Override
    public void setUserId(@NonNull Context context, @NonNull String userId) {
        Logger.trace("lazyInitAfterAgree channel = " + userId);
        // userId is passed in the position where preInit received the channel code.
        UMConfigure.init(context, context.getString(R.string.um_app_key), userId, UMConfigure.DEVICE_TYPE_PHONE, "");

        PlatformConfig.setWeixin(context.getString(R.string.wx_app_id)
                , context.getString(R.string.wx_app_key));
        // The authority is the package name plus ".ShareFileProvider", e.g.
        // "com.example.app.ShareFileProvider". It must match the file provider authority the app
        // declares.
        PlatformConfig.setWXFileProvider(context.getPackageName() + ".ShareFileProvider");

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        SlsLogManager.getInstance().init(context);
        // Crash reporting is set up before push is initialized and before collection is
        // authorized.
        initCrashReporting(context);
        JPushInterface.setDebugMode(AppConfig2.flagTwo);

        JPushInterface.init(context.getApplicationContext());

        JCollectionAuth.setAuth(context, true);
    }

    /**
     * Configures crash reporting: native crash monitoring, reporting from every process, the
     * stored device ID and description, and a callback that forwards each crash to APM.
     */
    public final void initCrashReporting(@NonNull Context context) {
        // 初始化 bugly
        CrashReport.UserStrategy userStrategy = new CrashReport.UserStrategy(context);
        userStrategy.setEnableNativeCrashMonitor(true);
        userStrategy.setUploadProcess(true);
        userStrategy.setDeviceID(ConfigHelper.getDeviceId(context));
        userStrategy.setDeviceModel(AppConfig2.deviceDescription);
        userStrategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {
            @Override
            public synchronized Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack) {
                // The parent result may be null, so a new map is created in that case. The message
                // and stack are then added under "msg" and "stack". The same map is sent to APM
                // and returned to the crash reporter.
                Map<String, String> map = super.onCrashHandleStart(crashType, errorType, errorMessage, errorStack);
                if (map == null) {
                    map = new LinkedHashMap<>();
                }
                map.put("msg", errorMessage);
                map.put("stack", errorStack);
                ApmReporter.logMap("crash","apm", map);
                return map;
            }
        });
        // The third argument enables the reporter's debug mode when the flag is set.
        CrashReport.initCrashReport(context, context.getString(R.string.crash_app_id), AppConfig2.flagTwo, userStrategy);
        // The device ID and model are set on the strategy and again directly after init.
        CrashReport.setDeviceId(context, ConfigHelper.getDeviceId(context));
        CrashReport.setDeviceModel(context, AppConfig2.deviceDescription);
        CrashReport.setAllThreadStackEnable(context, true, false);
        // When the flag is set, the device is marked as a development device and the channel gets
        // the SDK version and build number appended, in the same format initWithConfig uses.
        if (AppConfig2.flagTwo) {
            CrashReport.setIsDevelopmentDevice(context, true);
            CrashReport.setAppChannel(context, AppConfig2.stringTwo + "_" + AppConfig2.SDK_VERSION + "_" + AppConfig2.BUILD_NUMBER);
        } else {
            CrashReport.setAppChannel(context, AppConfig2.stringTwo);
        }

    }
}
