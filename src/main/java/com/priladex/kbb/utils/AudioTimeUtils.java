/*
 * Turns a millisecond count into a clock-style duration string.
 */
package com.priladex.kbb.utils;

import java.util.Locale;

/**
 * 音频时长显示
 */
public final class AudioTimeUtils {

    private AudioTimeUtils() {
    }

    /**
     * 毫秒转为 "mm:ss"（一小时以上为 "h:mm:ss"）
     */
    public static String getTile(int millis) {
        // Negative input is clamped to 0, so it reads 00:00. Integer division drops leftover
        // milliseconds, so 61999 becomes 61 seconds.
        int total = Math.max(millis, 0) / 1000;
        int h = total / 3600, m = total % 3600 / 60, s = total % 60;
        // Example: 3725000 ms gives 3725 s, which is h=1, m=2, s=5, shown as "1:02:05". Under an
        // hour the hour field is dropped.
        return h > 0 ? String.format(Locale.CHINA, "%d:%02d:%02d", h, m, s)
                : String.format(Locale.CHINA, "%02d:%02d", m, s);
    }
}
