/*
 * Looks up this app's own PackageInfo through the application context that MyApp.getContext()
 * returns.
 */
package com.priladex.kbb.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.priladex.kbb.app.MyApp;

/**
 * 当前应用的包信息
 */
public final class SDPackageUtil {

    private SDPackageUtil() {
    }

    /**
     * 取本应用 PackageInfo（versionName / versionCode）
     */
    public static PackageInfo getCurrentPackageInfo() {
        Context context = MyApp.getContext();
        try {
            // Flags 0 asks for the basic record only. A lookup failure is rethrown unchecked, so
            // callers never get null.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // 本应用的包名必然存在
            throw new IllegalStateException(e);
        }
    }
}
