/*
 * Holds a static Resources from the application context so code without a Context can read
 * resources. init may be called early; otherwise getResource fills the field on first use.
 */
package com.priladex.kbb.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * 保存 Resources，供无 Context 处取尺寸
 */
public final class PxUtilResourcesUtils {

    private static Resources resources;

    private PxUtilResourcesUtils() {
    }

    public static void init(Context context) {
        // Taking the Resources of the application context means the static field never keeps an
        // Activity's Resources.
        resources = context.getApplicationContext().getResources();
    }

    /**
     * 未 init 时取 Application 的 Resources
     */
    public static Resources getResource() {
        if (resources == null) init(com.priladex.kbb.app.MyApp.getContext());
        return resources;
    }
}
