/*
 * Routes SDK setup calls through one shared AnalyticsTracker to the SdkInitializer last passed to
 * setDelegate. Until a delegate is set, each forwarded call logs a fixed message and returns
 * without effect, and getChannel returns an empty string. initSecondary puts the channel into a
 * one-entry map under "AppChannel" and passes it to initWithConfig, so the same rule applies to
 * it.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public final class AnalyticsTracker implements SdkInitializer {

    @Nullable
    public SdkInitializer delegate;

    /**
     * The JVM initializes this nested class, and so creates INSTANCE, once on first use;
     * getInstance relies on that to return one shared object.
     */
    public static class Holder {
        public static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

        public static AnalyticsTracker get() {
            return INSTANCE;
        }
    }

    /**
     * This constructor is public, so new AnalyticsTracker() gives a separate instance with its own
     * unset delegate, not the shared one.
     */
    public AnalyticsTracker() {
    }

    public static AnalyticsTracker getInstance() {
        return Holder.get();
    }
    /**
     * Replaces any earlier delegate and returns this, so calls can be chained.
     */
    public AnalyticsTracker setDelegate(@NonNull SdkInitializer delegate) {
        this.delegate = delegate;
        return this;
    }
    public boolean hasDelegate() {
        return null != delegate;
    }
    @Override
    public void initWithConfig(@NonNull Context context, @NonNull Map<String, String> extraData) {
        if (null == delegate) {
            Logger.log("InitDiffUtil 没有调用 init()");
            return;
        }
        delegate.initWithConfig(context, extraData);
    }

    @Override
    public void init(@NonNull Application context, @NonNull String channel) {
        if (null == delegate) {
            Logger.log("InitDiffUtil 没有调用 init()");
            return;
        }
        delegate.init(context, channel);
    }

    /**
     * Second stage for the channel: handed on as configuration (crash report channel, log tags).
     */
    public void initSecondary(@NonNull Application application, @NonNull String channel) {
        Map<String, String> config = new HashMap<>();
        config.put("AppChannel", channel);
        initWithConfig(application, config);
    }

    @Override
    public String getChannel(Application application) {
        if (null == delegate) {
            Logger.log("InitDiffUtil 没有调用 init()");
            return "";
        }
        return delegate.getChannel(application);
    }

    @Override
    public void setUserId(@NonNull Context context, @NonNull String userName) {
        if (null == delegate) {
            Logger.log("InitDiffUtil 没有调用 init()");
            return;
        }
        delegate.setUserId(context, userName);
    }
}
