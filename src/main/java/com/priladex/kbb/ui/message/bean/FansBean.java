/*
 * Holds one fan entry with getters only, so its fields are set by whatever parses the response,
 * and other code can only read them.
 */
package com.priladex.kbb.ui.message.bean;

/**
 * One item of the /attention/concernList response.
 */
public class FansBean {
    private String member_nickname;
    private String member_fans;
    private int is_guanzhu;
    private String member_id;
    private String member_headimg_url;

    public String getMember_nickname() {
        return member_nickname;
    }

    public String getMember_fans() {
        return member_fans;
    }

    public int getIs_guanzhu() {
        return is_guanzhu;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getMember_headimg_url() {
        return member_headimg_url;
    }
}
