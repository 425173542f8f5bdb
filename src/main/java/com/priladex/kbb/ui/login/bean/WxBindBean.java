/*
 * Read-only result with an int user_wx_id and three strings: openid, nickname and headimgurl. The
 * id reads 0 and the strings read null when not filled.
 */
package com.priladex.kbb.ui.login.bean;

/**
 * 绑定微信的结果
 */
public class WxBindBean {
    private int user_wx_id;
    private String openid;
    private String nickname;
    private String headimgurl;

    public int getUser_wx_id() {
        return user_wx_id;
    }

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
