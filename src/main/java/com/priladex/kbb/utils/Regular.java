/*
 * Static regex checks on input strings; every check returns false for null instead of throwing.
 */
package com.priladex.kbb.utils;

import java.util.regex.Pattern;

/**
 * 输入校验
 */
public class Regular {

    /**
     * 手机号码：1 开头的 11 位数字，第二位 3-9
     */
    public static boolean checkMobile(String phone) {
        // Example: "13812345678" passes, while "12812345678" fails on its second digit.
        return phone != null && Pattern.matches("^1[3-9]\\d{9}$", phone);
    }

    /**
     * 是否含有空白字符
     */
    public static boolean checkBlankSpace(String s) {
        return s != null && Pattern.compile("\\s").matcher(s).find();
    }

    /**
     * 15 位或 18 位身份证号
     */
    public static boolean checkIdCard(String id) {
        // Checks shape only, with no checksum: 17 digits followed by "X" or "x" passes.
        return id != null && Pattern.matches("^(\\d{15}|\\d{17}[\\dXx])$", id);
    }
}
