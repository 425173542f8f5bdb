// Stand-in for the Lebo (LeLink) screen-projection SDK (com.hpplay.*), casting to a TV receiver that isn't here:
// the name of the Wi-Fi network the phone is on ("" when it is on none or the name can't be read).
package com.hpplay.common.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public class NetworkUtil {
    public static String getNetWorkName(Context context) {
        try {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
            String ssid = info == null ? null : info.getSSID();
            if (ssid == null || "<unknown ssid>".equals(ssid)) {
                return "";
            }
            return ssid.replace("\"", "");
        } catch (RuntimeException e) {
            return "";
        }
    }
}
