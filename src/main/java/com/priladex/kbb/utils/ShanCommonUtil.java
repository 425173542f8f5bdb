package com.priladex.kbb.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 通用工具：尺寸换算、防连点、优惠券状态、状态栏
 */
public final class ShanCommonUtil {

    /** 两次有效点击的最小间隔（毫秒） */
    private static final long MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    private ShanCommonUtil() {
    }

    /**
     * dp → px（按系统屏幕密度）
     */
    public static int dip2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 防连点：距上次有效点击超过 MIN_CLICK_DELAY_TIME 才返回 true
     *
     * @param nowTime 当前时间（毫秒）
     */
    public static synchronized boolean ClickOnce(long nowTime) {
        if (Math.abs(nowTime - lastClickTime) < MIN_CLICK_DELAY_TIME) return false;
        lastClickTime = nowTime;
        return true;
    }

    /**
     * 优惠券状态：0 未使用，1 已使用，2 已过期
     */
    public static String getCouponDetails(int status) {
        switch (status) {
            case 0:
                return "未使用";
            case 1:
                return "已使用";
            case 2:
                return "已过期";
            default:
                return "";
        }
    }

    /**
     * 状态栏模式：1 隐藏（全屏），2 透明沉浸，3 浅色底深色字，4 恢复默认（显示状态栏、白字）
     */
    public static void setStatusBarMode(Activity activity, int mode) {
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        switch (mode) {
            case 1:
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
                break;
            case 2:
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                break;
            case 3:
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                break;
            case 4:
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                break;
            default:
                break;
        }
    }
}
