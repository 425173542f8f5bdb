/*
 * Stores or reads a value under a key in the private "kbb_share_data" file. The typed setter or
 * getter is chosen from the runtime type of the value or default passed in.
 */
package com.priladex.kbb.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.priladex.kbb.app.MyApp;

/**
 * 按默认值类型读写 SharedPreferences（String / Integer / Boolean / Float / Long）
 */
public final class SharedPreferencesUtils {

    private static final String FILE_NAME = "kbb_share_data";

    private SharedPreferencesUtils() {
    }

    private static SharedPreferences sp() {
        return MyApp.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void setParam(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        // Any other type is saved as its toString text, so a Double 1.5 becomes "1.5". A null
        // value becomes putString(key, null), which removes the key.
        if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else editor.putString(key, value == null ? null : value.toString());
        editor.apply();
    }

    public static Object getParam(String key, Object defaultValue) {
        SharedPreferences sp = sp();
        if (defaultValue instanceof Integer) return sp.getInt(key, (Integer) defaultValue);
        if (defaultValue instanceof Boolean) return sp.getBoolean(key, (Boolean) defaultValue);
        if (defaultValue instanceof Float) return sp.getFloat(key, (Float) defaultValue);
        if (defaultValue instanceof Long) return sp.getLong(key, (Long) defaultValue);
        // The default must have the type the key was written with: an Integer default on a key
        // stored as a String makes SharedPreferences throw ClassCastException.
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }
}
