/*
 * Getter-only holder for a profile header: one int flag that defaults to 0 when absent, and four
 * strings that stay null when absent.
 */
package com.priladex.kbb.ui.aliVideoShow.bean;

/**
 * Data of the /activity/info response.
 */
public class MinehometopBean {
    private int is_guanzhu;
    private String signature;
    private String username;
    private String kindergarten_name;
    private String headimg_url;

    public int getIs_guanzhu() {
        return is_guanzhu;
    }

    public String getSignature() {
        return signature;
    }

    public String getUsername() {
        return username;
    }

    public String getKindergarten_name() {
        return kindergarten_name;
    }

    public String getHeadimg_url() {
        return headimg_url;
    }
}
