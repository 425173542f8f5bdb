// Replacement for AndroidUtilCode (com.blankj.utilcode.util), not served by any registry:
// Utils.init(Application) records the application and tracks its activities (most recently
// resumed last) for ActivityUtils.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;

public final class Utils {
    private static Application app;
    private static final LinkedList<Activity> ACTIVITIES = new LinkedList<>();

    private static final Application.ActivityLifecycleCallbacks TRACKER = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            moveToTop(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            moveToTop(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            synchronized (ACTIVITIES) {
                ACTIVITIES.remove(activity);
            }
        }
    };

    private Utils() {
    }

    public static void init(Application application) {
        if (app == application) return;
        if (app != null) app.unregisterActivityLifecycleCallbacks(TRACKER);
        app = application;
        application.registerActivityLifecycleCallbacks(TRACKER);
    }

    private static void moveToTop(Activity activity) {
        synchronized (ACTIVITIES) {
            ACTIVITIES.remove(activity);
            ACTIVITIES.addLast(activity);
        }
    }

    /**
     * Package-private here, while the real Utils.getApp() is public, so code outside this package
     * cannot call it.
     */
    static Application getApp() {
        return app;
    }

    /** The most recently resumed activity that is still alive, or null. */
    static Activity getTopActivity() {
        synchronized (ACTIVITIES) {
            for (int i = ACTIVITIES.size() - 1; i >= 0; i--) {
                Activity a = ACTIVITIES.get(i);
                if (!a.isFinishing()) return a;
            }
            return null;
        }
    }
}
