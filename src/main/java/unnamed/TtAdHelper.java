/*
 * Wraps a reward-video ad SDK: one method configures and starts it, one reports readiness, and one
 * loads a reward video and shows it once it is cached. Load results and playback events become
 * LifecycleCallbacks2 calls. Failures to load or play call onRelease, completion or skipping calls
 * onStop, and reward arrival calls onStart. Every callback call is guarded, so callbacks may be
 * null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class TtAdHelper {

    public static void initSdk(Context context, String appName, String appId, boolean isDebug) {
        // The custom controller tells the SDK not to read the Android ID or phone state itself,
        // and supplies no IMEI.
        TTAdSdk.init(context,
                new TTAdConfig.Builder()
                        .appId(appId)
                        .appName(appName)
                        .titleBarTheme(0)   //落地页主题
                        .allowShowNotify(true) //是否允许sdk展示通知栏提示
                        .debug(isDebug)
                        .directDownloadNetworkType(4) //允许直接下载的网络状态集合
                        .supportMultiProcess(false) //是否支持多进程，true支持
                        .customController(new TTCustomController() {
                            @Override
                            public boolean isCanUseAndroidId() {
                                return false;
                            }

                            @Override
                            public boolean isCanUsePhoneState() {
                                return false;
                            }

                            @Override
                            public String getAndroidId() {
                                // The ID is still supplied from the app's stored device id, even
                                // though direct reading is turned off.
                                return ConfigHelper.getDeviceId(context);
                            }

                            @Override
                            public String getDevImei() {
                                return null;
                            }

                        })

                        .build());
        // start is called right after init. Its success and fail callbacks take no further action,
        // so startup failures never reach callers of initSdk.
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {

            }
            @Override
            public void fail(int code, String msg) {
                msg = "fail: " + code + ", " + msg;
            }
        });
    }

    /**
     * Readiness comes straight from the SDK; DelegatingAdProvider exposes it through isReady.
     */
    public static boolean isSdkReady() {
        return TTAdSdk.isSdkReady();
    }

    public static void loadRewardVideo(Activity activity, String codeId, String mediaExtra, LifecycleCallbacks2 callbacks) {
        // The ad native is built from the application context, and the activity itself is kept
        // only for showing the ad.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity.getApplicationContext());
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setMediaExtra(mediaExtra)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {

            // On load failure, callbacks get onRelease so the caller learns no video will play;
            // the error code and message are dropped.
            @Override
            public void onError(int i, String s) {
                if (callbacks!=null) {
                    callbacks.onRelease();
                }
            }

            // A loaded ad is not shown here; showing happens only in the cached callback that
            // receives the ad object.
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {

            }

            // The no-argument cached callback has no ad object to show, so it does nothing.
            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                // The interaction listener is attached before showing, so no playback event
                // arrives without it.
                ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {

                    }

                    // Normal completion and skipping both end in onStop.
                    @Override
                    public void onVideoComplete() {
                        if (callbacks!=null) {
                            callbacks.onStop();
                        }
                    }

                    @Override
                    public void onVideoError() {
                        // A playback error is reported the same way as a load failure, through
                        // onRelease.
                        if (callbacks!=null) {
                            callbacks.onRelease();
                        }
                    }

                    // Reward verification is ignored; reward delivery is signalled only through
                    // onRewardArrived.
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

                    }

                    @Override
                    public void onSkippedVideo() {
                        if (callbacks!=null) {
                            callbacks.onStop();
                        }
                    }

                    // Reward arrival triggers onStart; the bundle's contents are not used.
                    @Override
                    public void onRewardArrived(boolean b, int i, Bundle bundle) {
                        bundle.toString();
                        if (callbacks!=null) {
                            callbacks.onStart();
                        }
                    }
                });
                // Shows the ad as soon as it is cached, on the activity that was passed to
                // loadRewardVideo.
                ttRewardVideoAd.showRewardVideoAd(activity);
            }
        });
    }
}
