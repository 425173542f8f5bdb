/*
 * Read-only holder for one like entry: the member's nickname, avatar image URL and time text.
 */
package com.priladex.kbb.ui.bring.bean;

/**
 * Element of InteractionContentBean.zan_list.
 */
public class ZanListBean {
    private String member_nickname;
    /**
     * The time is a raw string; nothing here parses or formats it.
     */
    private String add_time;
    private String member_headimg_url;

    public String getMember_nickname() {
        return member_nickname;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getMember_headimg_url() {
        return member_headimg_url;
    }
}
