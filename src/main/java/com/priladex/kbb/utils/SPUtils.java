/*
 * Typed reads and writes against one private preferences file, "kbb_config", reached through
 * MyApp.getContext() so no activity reference is needed. Values here are kept apart from
 * SharedPreferencesUtils, which uses a different file name.
 */
package com.priladex.kbb.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.priladex.kbb.app.MyApp;

/**
 * SharedPreferences 工具（使用 Application 的 Context）
 */
public final class SPUtils {

    private static final String FILE_NAME = "kbb_config";

    private SPUtils() {
    }

    private static SharedPreferences sp() {
        return MyApp.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String def) {
        return sp().getString(key, def);
    }

    public static void putString(String key, String value) {
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // read right after this already sees the new value.
        sp().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean def) {
        return sp().getBoolean(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int def) {
        return sp().getInt(key, def);
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }
}
