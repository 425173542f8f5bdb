/*
 * Spells numbers 0 to 99 as Chinese numerals using a digit table.
 */
package com.priladex.kbb.utils;

/**
 * 数字转中文（周次："第" + getNumber(n) + "周"）
 */
public final class WeekNumberUtils {

    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    private WeekNumberUtils() {
    }

    /**
     * 0~99 转为中文数字，如 1 → "一"、12 → "十二"、20 → "二十"；其他原样返回
     */
    public static String getNumber(int n) {
        if (n < 0 || n > 99) return String.valueOf(n);
        if (n < 10) return DIGITS[n];
        int tens = n / 10, ones = n % 10;
        // A tens digit of 1 is left out: 12 gives "十二", while 35 gives "三十五".
        return (tens == 1 ? "" : DIGITS[tens]) + "十" + (ones == 0 ? "" : DIGITS[ones]);
    }
}
