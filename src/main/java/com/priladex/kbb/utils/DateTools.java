/*
 * Formats Unix timestamps given in seconds into date strings in several patterns. Every public
 * method goes through the private format helper, which checks the input and converts seconds to
 * milliseconds.
 */
package com.priladex.kbb.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间戳（秒）格式化
 */
public final class DateTools {

    private DateTools() {
    }

    /**
     * 秒 → "yyyy-MM-dd"
     */
    public static String getStrTime_ymd(String secs) {
        return format(secs, "yyyy-MM-dd");
    }

    /**
     * 秒 → "yyyy-MM-dd HH:mm"
     */
    public static String getStrTime_ymd_hm(String secs) {
        return format(secs, "yyyy-MM-dd HH:mm");
    }

    /**
     * 秒 → "MM-dd"
     */
    public static String getStrTime_md(String secs) {
        return format(secs, "MM-dd");
    }

    /**
     * 秒 → "yyyy-MM-dd"
     */
    public static String getDate(int secs) {
        // Goes through String.valueOf, so a negative int fails the digits-only check and yields an
        // empty string.
        return format(String.valueOf(secs), "yyyy-MM-dd");
    }

    /**
     * 空值或非数字返回 ""
     */
    private static String format(String secs, String pattern) {
        // Only unsigned digit runs pass, after surrounding whitespace is trimmed. Signs, decimals
        // and blank input all yield an empty string.
        if (secs == null || !secs.trim().matches("\\d+")) return "";
        // Seconds become a long before multiplying by 1000. For example, "86400" gives 86400000
        // ms, one day after the epoch, shown in the device's default time zone.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(Long.parseLong(secs.trim()) * 1000L));
    }
}
