/*
 * Keeps one shared, eagerly created list of live activities. Callers add to it in onCreate and
 * remove from it in onDestroy, and both methods lock on the singleton.
 */
package com.priladex.kbb.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录存活的 Activity（onCreate 登记，onDestroy 移除）
 */
public class SDActivityManager {

    private static final SDActivityManager instance = new SDActivityManager();

    private final List<Activity> activities = new ArrayList<>();

    private SDActivityManager() {
    }

    public static SDActivityManager getInstance() {
        return instance;
    }

    public synchronized void onCreate(Activity activity) {
        // The contains check stops an activity from being listed twice if onCreate runs again for
        // it.
        if (!activities.contains(activity)) activities.add(activity);
    }

    public synchronized void onDestroy(Activity activity) {
        activities.remove(activity);
    }
}
