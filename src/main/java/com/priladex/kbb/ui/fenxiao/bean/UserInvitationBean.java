/*
 * Holds three int counts: fans, users and VIP members. Each count is 0 until it is set, and there
 * is no logic beyond getters and setters.
 */
package com.priladex.kbb.ui.fenxiao.bean;

public class UserInvitationBean {

    private int fans_count;
    private int user_count;
    private int vip_count;

    public int getFans_count() {
        return fans_count;
    }

    public void setFans_count(int fans_count) {
        this.fans_count = fans_count;
    }

    public int getUser_count() {
        return user_count;
    }

    public void setUser_count(int user_count) {
        this.user_count = user_count;
    }

    public int getVip_count() {
        return vip_count;
    }

    public void setVip_count(int vip_count) {
        this.vip_count = vip_count;
    }
}
