/*
 * Formats a millisecond Unix timestamp string as a year-month-day date.
 */
package com.priladex.kbb.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间戳（毫秒）格式化
 */
public final class DateUtils {

    private DateUtils() {
    }

    /**
     * 毫秒 → "yyyy-MM-dd"，空值或非数字返回 ""
     */
    public static String getDate(String millis) {
        // Unlike the seconds-based DateTools, a leading minus is accepted, so pre-epoch values are
        // formatted instead of rejected.
        if (millis == null || !millis.trim().matches("-?\\d+")) return "";
        // The value is already in milliseconds, so it goes to Date unscaled.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(Long.parseLong(millis.trim())));
    }
}
