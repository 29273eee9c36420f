/*
 * Holds the process-wide Application and a current Context in static fields, so other code can
 * fetch strings without passing a context around. init applies the context's resource
 * configuration to Logger first, then stores both the context and its application context.
 * initApplication only sets the application when none is stored yet, and getContext falls back to
 * the application while no context has been set.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

public class AppHolder {

    public static Application application;
    @SuppressLint("StaticFieldLeak")
    public static volatile Context context;

    public static Application getApplication() {
        return application;
    }

    public static Context getContext() {
        return context == null ? application : context;
    }

    public static void setContext(Context ctx) {
        context = ctx;
    }

    public static String getString2(int resId) {
        return getContext().getString(resId);
    }

    public static String getFormattedString(int resId, Object... formatArgs) {
        return getContext().getString(resId, formatArgs);
    }

    public static void init(Context ctx) {
        Configuration config = ctx.getResources().getConfiguration();
        Logger.applyConfiguration(config);

        context = ctx;
        // Casts getApplicationContext() to Application, so init throws ClassCastException if that
        // object is not an Application.
        application = (Application) ctx.getApplicationContext();
    }

    public static void initApplication(Application application) {
        if (AppHolder.application != null) {
            return;
        }

        AppHolder.application = application;
    }
}
