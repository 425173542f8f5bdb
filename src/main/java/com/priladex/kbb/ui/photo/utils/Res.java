/*
 * Caches the package name and Resources from a context. init must run before these fields are
 * read, otherwise they are null.
 */
package com.priladex.kbb.ui.photo.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * 按名字取资源
 */
public final class Res {
    private static String pkgName;
    private static Resources resources;

    private Res() {
    }

    public static void init(Context context) {
        pkgName = context.getPackageName();
        resources = context.getResources();
    }
}
