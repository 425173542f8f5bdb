// Stand-in for the UMeng common SDK (com.umeng.commonsdk), not served by any registry: start-up call of the
// remote share/sign-in service. Nothing is sent anywhere, so the values are not kept.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {
    }

    /**
     * Empty, so all five arguments are ignored; UMeng's init starts its SDK with them.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
