package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * 激励视频广告的提供方
 */
public interface AdProvider {
    boolean isReady();

    void initSdk(Context context, String appName, String appId, boolean isDebug);

    void loadRewardVideo(Activity activity, String codeId, String mediaExtra, LifecycleCallbacks2 callbacks);
}
