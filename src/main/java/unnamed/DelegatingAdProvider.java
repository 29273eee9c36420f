/*
 * Forwards ad calls to a replaceable AdProvider held in a shared singleton. Until setDelegate is
 * called, isReady reports false and SDK init does nothing. A reward-video load with no delegate
 * calls onRelease on the callbacks straight away, so callers still get an end signal.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DelegatingAdProvider implements AdProvider {
    /**
     * Null until setDelegate is called; each method checks it before forwarding.
     */
    @Nullable
    public AdProvider delegate;

    /**
     * The marker argument is ignored; the holder uses this form, passing null, to build the
     * singleton.
     */
    public DelegatingAdProvider(EmptyMarkerD marker) {
        this();
    }

    public static DelegatingAdProvider getInstance() {
        return InstanceHolder.getInstance();
    }
    public DelegatingAdProvider(){}

    public void setDelegate(@NonNull AdProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean isReady() {
        if (delegate != null) {
            return delegate.isReady();
        }
        return false;
    }

    @Override
    public void initSdk(Context context, String appName, String appId, boolean isDebug) {
        if (delegate != null) {
            delegate.initSdk(context,appName,appId,isDebug);
        }
    }

    @Override
    public void loadRewardVideo(Activity activity, String codeId, String mediaExtra, LifecycleCallbacks2 callbacks) {
        if (delegate != null) {
            delegate.loadRewardVideo(activity,codeId,mediaExtra,callbacks);
        } else {
            if (callbacks != null) {
                callbacks.onRelease();
            }
        }
    }

    /**
     * Class loading creates INSTANCE once, the first time the holder is used, so no explicit
     * locking is needed.
     */
    public static class InstanceHolder {
        public static final DelegatingAdProvider INSTANCE = new DelegatingAdProvider(null);

        public static DelegatingAdProvider getInstance() {
            return INSTANCE;
        }
    }
}
