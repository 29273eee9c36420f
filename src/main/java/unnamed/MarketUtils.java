/*
 * Opens app store pages from an activity or context. openMarket targets this app's store listing
 * and tries a market: link before a web link. The comment-page helpers check which store app is
 * installed, and its version, before sending a view intent limited to that store's package.
 * Failures to find a handler are caught rather than thrown.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

public class MarketUtils {

    /**
     * Returns -1 when the package is not installed; API 28 and later read the long version code,
     * older releases the int field.
     */
    public static long getVersionCode(Activity context, String packageName) {
        long versionCode = -1L;

        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_META_DATA);
            if (packageInfo != null) {
                versionCode = Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : (long) packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return versionCode;
    }


    public static void openMarket(Context context) {
        try {
            // The app id from AppConfig2.stringThree goes into the link; if no app handles
            // market:, the same id goes into a web URL, and if that fails too nothing happens.
            Uri uri = Uri.parse(String.format("market://details?id=%s", AppConfig2.stringThree));
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            try {
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(String.format("https://play.google.com/store/apps/details?id=%s", AppConfig2.stringThree))));
            } catch (ActivityNotFoundException ignored2) {
            }
        }
    }


    public static boolean startIntentForPackage(Activity activity, Uri uri, String packageName) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // Setting the package limits the intent to that one app; request code 100 comes back
            // in onActivityResult, and any exception yields false.
            intent.setPackage(packageName);

            intent.setData(uri);
            activity.startActivityForResult(intent, 100);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean openOppoComment(Activity activity) {
        String uri = "oaps://mk/developer/comment?pkg=" + activity.getPackageName();
        // The first store package is tried, then the second, each only at a version code of at
        // least 84000; a missing package reads as -1 and fails the test.
        if (getVersionCode(activity, "com.heytap.market") >= 84000L) {
            return startIntentForPackage(activity, Uri.parse(uri), "com.heytap.market");
        } else {
            if (getVersionCode(activity, "com.oppo.market") >= 84000L) {
                return startIntentForPackage(activity, Uri.parse(uri), "com.oppo.market");
            }
            return false;
        }
    }

    public static boolean openBbkComment(Activity activity) {
        try {
            // Exceptions from the launch are printed and swallowed; the method returns false on
            // every path.
            Uri uri = Uri.parse(String.format("market://details?id=%s&th_name=need_comment", AppConfig2.stringThree));
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            intent.setPackage("com.bbk.appstore");
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

}
