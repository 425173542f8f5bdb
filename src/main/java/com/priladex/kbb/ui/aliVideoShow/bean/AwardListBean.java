/*
 * One row of strings with getters only. Because number and member_id are text, any numeric
 * comparison needs parsing and null handling by the caller.
 */
package com.priladex.kbb.ui.aliVideoShow.bean;

/**
 * Element of AwardBean.list.
 */
public class AwardListBean {
    private String member_headimg_url;
    private String image;
    private String member_username;
    private String text;
    private String number;
    private String member_id;

    public String getMember_headimg_url() {
        return member_headimg_url;
    }

    public String getImage() {
        return image;
    }

    public String getMember_username() {
        return member_username;
    }

    public String getText() {
        return text;
    }

    public String getNumber() {
        return number;
    }

    public String getMember_id() {
        return member_id;
    }
}
