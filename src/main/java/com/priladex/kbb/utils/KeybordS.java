/*
 * Checks for and hides the soft keyboard through InputMethodManager.
 */
package com.priladex.kbb.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘
 */
public final class KeybordS {

    private KeybordS() {
    }

    /**
     * 输入法处于活动状态且窗口有焦点控件时视为弹出
     */
    public static boolean isSoftInputShow(Activity activity) {
        // peekDecorView does not create the decor, so an Activity whose window has no views yet
        // reports false.
        View decor = activity.getWindow().peekDecorView();
        if (decor == null) return false;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The result combines two signals: the input method being active and some view in the
        // window holding focus. It does not measure the keyboard on screen.
        return imm != null && imm.isActive() && activity.getWindow().getCurrentFocus() != null;
    }

    /**
     * 关闭软键盘
     */
    public static void closeKeybord(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The EditText is used only for its window token, so the hide request applies to that
        // view's whole window.
        if (imm != null) imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
