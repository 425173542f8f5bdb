/*
 * Wraps the member's invite code string, exposed only through a getter.
 */
package com.priladex.kbb.ui.mine.bean;

/**
 * Data of the /member/inviteCode response.
 */
public class InviteCodeBean {
    private String invite_code;

    public String getInvite_code() {
        return invite_code;
    }
}
