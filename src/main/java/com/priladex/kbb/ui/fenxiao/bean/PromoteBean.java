/*
 * Read-only entry of four strings: nickname, username, create_time and user_id. Here user_id is a
 * String, not an int, and unfilled fields read null.
 */
package com.priladex.kbb.ui.fenxiao.bean;

/**
 * One item of the /user/seoList response.
 */
public class PromoteBean {
    private String nickname;
    private String username;
    private String create_time;
    private String user_id;

    public String getNickname() {
        return nickname;
    }

    public String getUsername() {
        return username;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getUser_id() {
        return user_id;
    }
}
