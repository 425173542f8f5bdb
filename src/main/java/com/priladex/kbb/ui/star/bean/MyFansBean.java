/*
 * Holds one entry of a follow list as parsed from the response: the user's id, avatar, nickname
 * and two int follow flags.
 */
package com.priladex.kbb.ui.star.bean;

/**
 * One item of the /planet/getAttentionList response.
 */
public class MyFansBean {
    /**
     * Only is_attention has a setter, so it is the flag that can be changed locally after parsing.
     */
    private int is_attention;
    private String user_id;
    private String headimgurl;
    private String nickname;
    private int isByAttention;

    public int getIs_attention() {
        return is_attention;
    }

    public void setIs_attention(int is_attention) {
        this.is_attention = is_attention;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public int getIsByAttention() {
        return isByAttention;
    }
}
