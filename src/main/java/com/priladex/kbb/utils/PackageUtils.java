/*
 * Reads the app's version name and display label from the PackageManager, using its own package
 * name.
 */
package com.priladex.kbb.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * 应用名与版本名
 */
public final class PackageUtils {

    private PackageUtils() {
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A NameNotFoundException yields an empty string instead of being passed to the
            // caller.
            return "";
        }
    }

    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        // getApplicationLabel returns a CharSequence, which is converted to a String here.
        return String.valueOf(context.getPackageManager().getApplicationLabel(info));
    }
}
