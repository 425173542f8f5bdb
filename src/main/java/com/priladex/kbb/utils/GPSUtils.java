/*
 * Checks whether any location provider is enabled. If none is, it can send the user to the system
 * location settings. openGPS does not change the setting itself; it only launches that screen.
 */
package com.priladex.kbb.utils;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

/**
 * 定位服务开关
 */
public final class GPSUtils {

    private GPSUtils() {
    }

    /**
     * GPS 或网络定位任一打开即为 true
     */
    public static boolean isOPen(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing location service is treated as location being off, not as an error.
        if (lm == null) return false;
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * 打开系统定位设置页，由用户开启
     */
    public static void openGPS(Context context) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Needed because the context may not be an Activity; starting an activity from a plain
        // Context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
