// Stand-in for the UMeng share SDK (com.umeng.socialize), not served by any registry: platform keys.
// Nothing is sent anywhere, so the keys are not kept.
package com.umeng.socialize;

public class PlatformConfig {
    private PlatformConfig() {
    }

    /**
     * Empty; in UMeng this registers the WeChat app keys.
     */
    public static void setWeixin(String appId, String appSecret) {
    }
}
