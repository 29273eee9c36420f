/*
 * Scans this process's memory map for shared libraries loaded from outside the app's own
 * directories and the usual system library directories, and caches what it finds in shared
 * preferences. loadSoInjectResult is the entry point: it rescans only when VersionChecker reports
 * a change, stores or clears the cached set, then records the version. Otherwise it returns the
 * stored set, so the cached set and the saved version must always be updated together.
 */
package com.selbedex.sdk.security.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Process;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Set;

import unnamed.VersionChecker;

/**
 * @Description: 若存在动态库注入，则从 /proc/self/maps 中可以看到注入的动态库
 */
public final class SoInjectCheckUtil {

    /**
     * 获取包名
     */
    public synchronized static String getAppPackageName(Context context) {
        // Asks the package manager for this context's own package and returns its name, or null
        // when the lookup throws; the method is synchronized on the class.
        PackageInfo info;
        String packageName = null;
        try {
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            packageName = info.packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageName;
    }


    /**
     * 获取注入应用的动态库
     */
    public static HashSet<String> getInjectedSoLibs(Context context) {
        // Without a package name the app's own paths cannot be excluded, so an empty set is
        // returned rather than reporting every library.
        String packageName = getAppPackageName(context);
        if (TextUtils.isEmpty(packageName)) {
            return new HashSet<>();
        }
        HashSet<String> libs = new HashSet<>();
        String pid = String.valueOf(Process.myPid());
        // Each line of /proc/<pid>/maps describes one mapping, with the file path at its end.
        File file = new File("/proc/" + pid + "/maps");
        if (!file.exists()) {
            return libs;
        }
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
            String line = null;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                // Whole trimmed lines are stored, address range included, so a library mapped at
                // two ranges yields two entries. Matching is by substring: a path containing
                // "system/lib" anywhere is skipped.
                if (!TextUtils.isEmpty(line) && line.endsWith(".so")) {
                    if (!line.contains("/data/data/" + packageName)
                            && !line.contains("/data/app/" + packageName)
                            && !line.contains("system/lib")
                            && !line.contains("/system/vendor")
                            && !line.contains("/vendor/lib")
                            && !line.contains("/product/lib")
                            && !line.contains("/apex/com.android.")
                            && !line.contains("/product/lib")) {
                        libs.add(line);
                    }
                }
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return libs;
    }

    /**
     * Returns null off the main thread, so callers must handle null as well as an empty set.
     */
    public static Set<String> loadSoInjectResult(Context context, boolean isMainThread) {
        if (!isMainThread) {
            return null;
        }
        if (VersionChecker.hasVersionChanged(context)) {
            HashSet<String> soInjectResult = SoInjectCheckUtil.getInjectedSoLibs(context);
            // An empty scan clears the cache, so no earlier non-empty set stays stored.
            if (!soInjectResult.isEmpty()) {
                SharedPreferences prefs = context.getSharedPreferences("SECURITY_CHECK_CACHE", Context.MODE_PRIVATE);
                prefs.edit().putStringSet("SO_SET", soInjectResult).apply();
            } else {
                SharedPreferences prefs = context.getSharedPreferences("SECURITY_CHECK_CACHE", Context.MODE_PRIVATE);
                prefs.edit().remove("SO_SET").apply();
            }
            // The version is saved only after the cache is written, so the next call with an
            // unchanged version reads this result.
            VersionChecker.saveVersion(context);
            return soInjectResult;
        } else {
            SharedPreferences prefs = context.getSharedPreferences("SECURITY_CHECK_CACHE", Context.MODE_PRIVATE);
            // Copied into a new HashSet because the set returned by getStringSet must not be
            // modified by callers.
            return new HashSet<>(prefs.getStringSet("SO_SET", new HashSet<String>()));
        }
    }
}
