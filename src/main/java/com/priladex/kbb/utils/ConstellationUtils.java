/*
 * Maps a four-character month-day string to a zodiac sign name, using a table of the day each sign
 * starts in each month.
 */
package com.priladex.kbb.utils;

/**
 * 由生日求星座
 */
public final class ConstellationUtils {

    /**
     * Index 0 is January; each entry is the day of that month on which the next sign begins.
     */
    private static final int[] START_DAYS = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
    /**
     * Thirteen entries so that NAMES[month] exists even for December; Capricorn appears at both
     * ends to cover late December.
     */
    private static final String[] NAMES = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};

    private ConstellationUtils() {
    }

    /**
     * @param mmdd 月日，如 "0321"
     * @return 星座名，格式不对时返回 ""
     */
    public static String getConstellationUtils(String mmdd) {
        try {
            int month = Integer.parseInt(mmdd.substring(0, 2));
            int day = Integer.parseInt(mmdd.substring(2, 4));
            if (month < 1 || month > 12) return "";
            // 当月起始日之前属于上一个星座
            return day < START_DAYS[month - 1] ? NAMES[month - 1] : NAMES[month];
        } catch (RuntimeException e) {
            // Null input, fewer than four characters and non-digit text all raise runtime
            // exceptions that end here.
            return "";
        }
    }
}
