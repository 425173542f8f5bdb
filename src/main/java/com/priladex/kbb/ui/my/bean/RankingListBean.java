package com.priladex.kbb.ui.my.bean;

/**
 * One item of the /parents/rankingList response.
 */
public class RankingListBean {
    private boolean select;
    private String user_id;
    private String nickname;
    private String username;

    public boolean isSelect() {
        return select;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUsername() {
        return username;
    }
}
