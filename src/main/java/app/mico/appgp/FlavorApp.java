/*
 * Writes this flavor's fixed build values into the shared static fields of AppConfig2 and wires
 * application startup. When the base context is attached, routing is set up first and the
 * application holder last. In onCreate, the build values are filled in, then the session is
 * initialised with the stringTwo value, with hooks run before and after the parent onCreate.
 */
package app.mico.appgp;

import android.content.Context;

import com.selbedex.talkmaker.APP;
import com.selbedex.talkmaker.util.RouterManager;

import unnamed.SessionFactory;
import unnamed.AppHolder;
import unnamed.AppConfig2;

public class FlavorApp extends APP {
    // Fills in the build configuration for this flavor.
    public final void configureBuild() {
        AppConfig2.flagTwo = false;
        AppConfig2.productId = "40000";
        AppConfig2.stringTwo = "vivo";
        AppConfig2.stringThree = "com.selbedex.talkmaker";
        AppConfig2.versionCode = 10048100;
        AppConfig2.stringFive = "4.8.1";
        AppConfig2.buildTag = "release.v4.8.1";
        AppConfig2.commitHash = "13fb376";
        AppConfig2.enableSecondaryInit = false;
        AppConfig2.logEnabled = true;
        AppConfig2.enableCrashReport = false;
        AppConfig2.envType = 1;
    }

    @Override
    public void attachBaseContext(Context base) {
        RouterManager.init(this, false);
        super.attachBaseContext(base);
        // Runs after the parent call, so the base context is already attached.
        AppHolder.initApplication(this);
    }

    @Override
    public void onCreate() {
        // Build fields are set first, because the session init below reads AppConfig2.stringTwo and
        // the secondary init reads enableSecondaryInit.
        configureBuild();
        beforeCreateInit();
        SessionFactory.create().init(this, AppConfig2.stringTwo);
        // configureBuild has just set enableSecondaryInit to false, so this branch is skipped in
        // this flavor.
        if (AppConfig2.enableSecondaryInit) SessionFactory.create().initSecondary(this, AppConfig2.stringTwo);
        super.onCreate();
        afterCreateInit();
        RouterManager.registerUrlInterceptor();
    }
}
