/*
 * Reports whether the installed app's version name or code differs from the pair stored in the
 * "SECURITY_CHECK_CACHE" preferences. hasVersionChanged records a changed pair in static fields,
 * and saveVersion persists that pair later, so it has nothing to write until a valid pair has been
 * recorded.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

public final class VersionChecker
{
  public static String lastVersionName;
  public static int lastVersionCode;
  
  public static PackageInfo getPackageInfo2(Context c)
  {
    try
    {
      // Any exception yields null, which hasVersionChanged treats as a change.
      PackageInfo packageInfo = c.getPackageManager().getPackageInfo(c.getPackageName(), 16384);
      return packageInfo;
    }
    catch (Exception ignore) {}
    return null;
  }
  
  public static boolean hasVersionChanged(Context context)
  {
    PackageInfo pcInfo = getPackageInfo2(context);
    if (pcInfo == null) {
      return true;
    }
    String versionName = pcInfo.versionName;
    int versionCode = pcInfo.versionCode;
    SharedPreferences sp = context.getSharedPreferences("SECURITY_CHECK_CACHE", 0);
    // This local hides the static field of the same name, which is why the assignment below
    // qualifies it with the class name.
    String lastVersionName = sp.getString("LAST_VERSION_NAME", null);
    int lastVersionCode = sp.getInt("LAST_VERSION_CODE", -1);
    // Name and code must both match for the version to count as unchanged: stored "1.2"/12 against
    // installed "1.2"/13 returns true and records "1.2" and 13.
    if (versionName.equals(lastVersionName)) {
      if (versionCode == lastVersionCode) {
        return false;
      }
    }
    VersionChecker.lastVersionName = versionName;
    VersionChecker.lastVersionCode = versionCode;
    return true;
  }
  
  public static void saveVersion(Context context)
  {
    // Skips the write when the recorded name is empty or the code is 0.
    if ((TextUtils.isEmpty(lastVersionName)) || (lastVersionCode == 0)) {
      return;
    }
    if ((TextUtils.isEmpty(lastVersionName)) || (lastVersionCode == 0)) {
      return;
    }
    context.getSharedPreferences("SECURITY_CHECK_CACHE", 0).edit().putString("LAST_VERSION_NAME", lastVersionName).putInt("LAST_VERSION_CODE", lastVersionCode).apply();
  }
}
