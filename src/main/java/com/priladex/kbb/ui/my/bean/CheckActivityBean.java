/*
 * Carries a participation flag and a message string; per the field comment, user_seo_activity is 0
 * when not taking part and 1 when taking part.
 */
package com.priladex.kbb.ui.my.bean;

public class CheckActivityBean {
    /**
     * user_seo_activity : 0 0 => 未参与 1 => 参与
     * seo_activity_msg : 当前尚未开通
     */

    private int user_seo_activity;
    /**
     * Left null until set; no default message is supplied.
     */
    private String seo_activity_msg;

    public int getUser_seo_activity() {
        return user_seo_activity;
    }

    public void setUser_seo_activity(int user_seo_activity) {
        this.user_seo_activity = user_seo_activity;
    }

    public String getSeo_activity_msg() {
        return seo_activity_msg;
    }

    public void setSeo_activity_msg(String seo_activity_msg) {
        this.seo_activity_msg = seo_activity_msg;
    }
}
