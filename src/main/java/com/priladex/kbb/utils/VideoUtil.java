/*
 * Formats numeric count strings, shortening values above 10000 to tens of thousands with one
 * decimal.
 */
package com.priladex.kbb.utils;

import java.text.DecimalFormat;

public class VideoUtil {

    public static String toWatchCount(String num) {
        int value = Integer.valueOf(num);
        if (value <= 10000) {
            return num;
        }
        // For example, "12345" gives 1.2345, printed as "1.2万", while "10000" is returned
        // unchanged.
        return new DecimalFormat("#0.0").format(value / 10000f) + "万";
    }

    public static String TransformationCount(String num) {
        int value = Integer.valueOf(num);
        if (value <= 10000) {
            return num;
        }
        return "" + new DecimalFormat("#0.0").format(value / 10000f);
    }
}
