// Stand-in for the JPush SDK entry point (cn.jpush.android.api), not served by any registry. The push
// service itself is not rebuilt: init/setDebugMode only record state, setAlias stores the alias locally
// (in memory and in the "jpush_standin" SharedPreferences) and sends nothing.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public final class JPushInterface {
    private static final String TAG = "JPushInterface";
    private static boolean debug;
    private static boolean initialized;
    private static String alias;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean enable) {
        debug = enable;
    }

    public static void init(Context context) {
        initialized = true;
        alias = context.getSharedPreferences("jpush_standin", Context.MODE_PRIVATE).getString("alias", null);
        if (debug) Log.d(TAG, "init (stand-in, no push service); alias=" + alias);
    }

    /**
     * Nothing is ever reported back for this sequence here, unlike JPush, which delivers the alias
     * operation's outcome to the app's JPushMessageReceiver.
     */
    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
        context.getSharedPreferences("jpush_standin", Context.MODE_PRIVATE).edit()
                .putString("alias", newAlias).putInt("sequence", sequence).apply();
        if (debug || !initialized) Log.d(TAG, "setAlias(" + sequence + ", " + newAlias + ") recorded locally only");
    }
}
