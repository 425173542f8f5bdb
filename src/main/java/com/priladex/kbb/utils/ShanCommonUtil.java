/*
 * Mostly stateless helpers that turn small integer codes into screens, labels or window flags. The
 * only shared state is the last accepted click time, and every caller of ClickOnce in the app goes
 * through that one value.
 */
package com.priladex.kbb.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.priladex.kbb.NewIndexUtil.NewIndexBeanMultiEntity;
import com.priladex.kbb.ui.classify.activity.ClassifyHomeActivity;
import com.priladex.kbb.ui.classify.activity.ClassifyListActivity;
import com.priladex.kbb.ui.classify.activity.StudyAtHomeActivity;
import com.priladex.kbb.ui.doubleteacher.homedoubleteacher.activity.HomeDoubleTeacherActivity;

/**
 * 通用工具：尺寸换算、防连点、优惠券状态、状态栏、首页宫格跳转与复用行的宫格重置
 */
public final class ShanCommonUtil {

    /** 两次有效点击的最小间隔（毫秒） */
    private static final long MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Starts at 0, so the first ClickOnce with a real clock time always passes. It is static, so
     * there is one debounce window for the whole app.
     */
    private static long lastClickTime;

    private ShanCommonUtil() {
    }

    /**
     * dp → px（按系统屏幕密度）
     */
    public static int dip2px(float dpValue) {
        // Uses the system resources, so no context is needed; 3dp at density 3 gives 9.5, which
        // truncates to 9.
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 首页宫格行复用前先隐藏全部宫格，只有本行数据填到的宫格再显示
     */
    public static void hideChildren(ViewGroup tiles) {
        // Leaves every child GONE. Callers must set VISIBLE again on each tile they fill, or that
        // tile stays hidden from an earlier bind.
        for (int j = 0; j < tiles.getChildCount(); j++) {
            tiles.getChildAt(j).setVisibility(View.GONE);
        }
    }

    /**
     * 首页（NewIndexUtil）宫格点击：按宫格的 index_type 打开对应页面
     * 0 在家学 → StudyAtHomeActivity；1 双师课堂 → HomeDoubleTeacherActivity；
     * 2 早教、3 伴读 → 课程列表 ClassifyListActivity；其他 → 分类主页 ClassifyHomeActivity
     */
    public static void StartActivity(Context context, int index_type, String video_category_id, String video_category_name) {
        Intent intent;
        // Routes by the tile type constants, and the extras differ per target. For example, the
        // double-teacher page reads the id under "kindergarten_video_category_id" rather than
        // "video_category_id".
        switch (index_type) {
            case NewIndexBeanMultiEntity.STUDY_AT_HOME:
                intent = new Intent(context, StudyAtHomeActivity.class);
                intent.putExtra("video_category_id", video_category_id);
                intent.putExtra("category_name", video_category_name);
                intent.putExtra("category_pay", 1);
                intent.putExtra("video_name", "在家学");
                break;
            case NewIndexBeanMultiEntity.DOUBLE_TEACHER:
                intent = new Intent(context, HomeDoubleTeacherActivity.class);
                intent.putExtra("kindergarten_video_category_id", video_category_id);
                break;
            // Both types fall through to the same list page with the same extras.
            case NewIndexBeanMultiEntity.EARLY_EDUCATION:
            case NewIndexBeanMultiEntity.ACCOMPANYING_READING:
                intent = new Intent(context, ClassifyListActivity.class);
                intent.putExtra("video_category_id", video_category_id);
                intent.putExtra("category_name", video_category_name);
                break;
            // Any unmatched type opens the category home page, which gets the category name again
            // as "video_name".
            default:
                intent = new Intent(context, ClassifyHomeActivity.class);
                intent.putExtra("video_category_id", video_category_id);
                intent.putExtra("category_name", video_category_name);
                intent.putExtra("video_name", video_category_name);
                intent.putExtra("category_pay", 1);
                break;
        }
        // No FLAG_ACTIVITY_NEW_TASK is added, so the context passed in is expected to be an
        // Activity.
        context.startActivity(intent);
    }

    /**
     * 防连点：距上次有效点击超过 MIN_CLICK_DELAY_TIME 才返回 true
     *
     * @param nowTime 当前时间（毫秒）
     */
    public static synchronized boolean ClickOnce(long nowTime) {
        // Example: after a click accepted at 5000 ms, a tap at 5800 is rejected and lastClickTime
        // stays 5000, so a tap at 6000 is accepted. Rejected taps never extend the window.
        // Math.abs also rejects a time less than 1000 ms earlier than the last one.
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
                // Codes other than 0, 1 or 2 give an empty string, never null.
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
            // Sets fullscreen both as a window flag and as a system UI flag on the decor view.
            case 1:
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
                break;
            case 2:
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // The system-bar-backgrounds flag is what lets setStatusBarColor take effect.
                // LAYOUT_FULLSCREEN together with LAYOUT_STABLE lets content draw under the
                // transparent bar.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                break;
            case 3:
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // setSystemUiVisibility replaces all flags, so this also drops the layout flags
                // that mode 2 set; the bar stays visible with dark icons.
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                break;
            case 4:
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // SYSTEM_UI_FLAG_VISIBLE is zero, so this clears every system UI flag that the
                // other modes set.
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                break;
            default:
                break;
        }
    }
}
