/*
 * Implements AdProvider by passing each call straight to the static TtAdHelper methods. This lets
 * the ad SDK sit behind the AdProvider interface, for example as a DelegatingAdProvider delegate.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public class TtAdAdapter implements AdProvider {
    @Override
    public void initSdk(Context context, String appName, String appId, boolean debug) {
        TtAdHelper.initSdk(context,appName,appId,debug);
    }

    @Override
    public void loadRewardVideo(Activity activity, String codeId, String mediaExtra, LifecycleCallbacks2 callbacks) {
        TtAdHelper.loadRewardVideo(activity,codeId,mediaExtra,callbacks);
    }

    @Override
    public boolean isReady() {
        return TtAdHelper.isSdkReady();
    }
}
