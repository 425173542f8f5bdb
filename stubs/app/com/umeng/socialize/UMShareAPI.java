// Stand-in for the UMeng share SDK (com.umeng.socialize), a remote sign-in service not served by any
// registry and not rebuilt here. No platform is contacted: signing out always succeeds, and signing in
// succeeds only with an identity a test has set, otherwise it reports a cancel. Callbacks run on the main thread.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private static final int ACTION_DELETE = 1;
    private static final int ACTION_GET_PROFILE = 2;

    private static volatile Map<String, String> testIdentity;

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        // This makes a new object on every call; the UMeng SDK returns one shared instance.
        return new UMShareAPI();
    }

    /** Test hook: the profile getPlatformInfo returns (keys such as "openid", "screen_name"); null clears it. */
    public static void setTestIdentity(Map<String, String> info) {
        testIdentity = info == null ? null : new HashMap<String, String>(info);
    }

    /**
     * Empty; the UMeng SDK passes the platform app's result to pending callbacks here.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA media, final UMAuthListener listener) {
        if (listener == null) return;
        final Map<String, String> identity = testIdentity;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(media);
                if (identity != null) listener.onComplete(media, ACTION_GET_PROFILE, new HashMap<String, String>(identity));
                else listener.onCancel(media, 0);
            }
        });
    }

    public void deleteOauth(Activity activity, final SHARE_MEDIA media, final UMAuthListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(media);
                listener.onComplete(media, ACTION_DELETE, new HashMap<String, String>());
            }
        });
    }
}
