/*
 * Holds SharedPreferences key names used with SPUtils, plus process-wide mutable flags. The static
 * fields live only in memory, so they return to these initial values whenever the process
 * restarts.
 */
package com.priladex.kbb.constants;

/**
 * SharedPreferences 的 key 和全局状态
 */
public class Constant {

    /**
     * 是否已登录（SPUtils boolean）
     */
    public static final String ISFIRST_LOGIN_KEY = "isfirst_login";
    /**
     * 是否已看过引导页（SPUtils boolean）
     */
    public static final String ISFIRST_STR_KEY = "isfirst_str";
    /**
     * 分享二维码是否已生成 / 二维码图片地址（SPUtils String）
     */
    public static final String IS_QRCODE_SUCCESS = "is_qrcode_success";
    public static final String QRCODE_PIC = "qrcode_pic";

    /**
     * 分享链接
     */
    public static final String KBB_GUANFANG_VIDEO = HttpConstant.SHARE + "video/";
    /**
     * Both share links are HttpConstant.SHARE followed by a type path.
     */
    public static final String KBB_GUANFANG_MUSIC = HttpConstant.SHARE + "music/";

    /**
     * 投屏中 / 投屏后需要刷新 / 投屏电视名称
     */
    public static boolean isTouPing = false;
    public static boolean isTouPingFresh = false;
    public static String tvName = "";

    /**
     * 孕期信息是否已保存
     */
    public static boolean isSuccess = false;

    public static int isPly = 0;

    /**
     * Fragment1..4 是否第一次显示
     */
    public static boolean is_show1 = true;
    public static boolean is_show2 = true;
    public static boolean is_show3 = true;
    public static boolean is_show4 = true;
}
