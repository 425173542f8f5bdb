/*
 * Formats second-based timestamps, either as a plain date or as a relative phrase measured against
 * the current clock.
 */
package com.priladex.kbb.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 优惠券日期与评论的相对时间
 */
public final class MateTileUtils {

    private MateTileUtils() {
    }

    /**
     * 秒 → "yyyy-MM-dd"
     */
    public static String formatDate(int secs) {
        // Multiplying by a long literal widens the int first, so large second values do not
        // overflow.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(secs * 1000L));
    }

    /**
     * 秒 → "刚刚" / "x分钟前" / "x小时前" / "x天前"，一月以上显示日期；非数字原样返回
     */
    public static String convertTimeToFormat(String secs) {
        // Non-numeric input is returned unchanged, and null becomes an empty string.
        if (secs == null || !secs.trim().matches("\\d+")) return secs == null ? "" : secs;
        long time = Long.parseLong(secs.trim());
        // A timestamp in the future makes diff negative, which falls into the first branch and
        // shows 刚刚.
        long diff = System.currentTimeMillis() / 1000 - time;
        if (diff < 60) return "刚刚";
        if (diff < 3600) return diff / 60 + "分钟前";
        if (diff < 24 * 3600) return diff / 3600 + "小时前";
        // Each unit is truncated; for example, 7199 seconds ago gives 7199/3600 = 1, shown as
        // "1小时前". From 30 days on, the date is shown instead.
        if (diff < 30 * 24 * 3600) return diff / (24 * 3600) + "天前";
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time * 1000L));
    }
}
