// Replacement for AndroidUtilCode (com.blankj.utilcode.util), not served by any registry:
// starts an activity from the top activity known to Utils (Utils.init(Application) must have been
// called), or from the application with FLAG_ACTIVITY_NEW_TASK when no activity is known.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static void startActivity(Intent intent) {
        Activity top = Utils.getTopActivity();
        if (top != null) {
            top.startActivity(intent);
            return;
        }
        Application app = Utils.getApp();
        if (app == null) throw new IllegalStateException("Utils.init(Application) was not called");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(intent);
    }
}
