/*
 * One ranked family member: identity, avatar, admin level and points, plus a local select flag
 * that the member adapter's checkboxes and select-all write.
 */
package com.priladex.kbb.ui.my.bean;

/**
 * One item of the /parents/rankingList response.
 */
public class RankingListBean {
    /**
     * Client-side checkbox state. It lives on the bean so that a recycled row restores it from
     * here rather than from the view.
     */
    private boolean select;
    private String user_id;
    private String nickname;
    private String username;
    private String headimgurl;
    /**
     * 1 为管理员
     */
    private int level;
    /**
     * 排行依据的积分
     */
    private int integral;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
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

    public String getHeadimgurl() {
        return headimgurl;
    }

    public int getLevel() {
        return level;
    }

    public int getIntegral() {
        return integral;
    }
}
