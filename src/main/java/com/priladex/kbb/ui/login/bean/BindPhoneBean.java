/*
 * Carries one int, member, which reads 0 until filled.
 */
package com.priladex.kbb.ui.login.bean;

/**
 * Result of the bind-phone request.
 */
public class BindPhoneBean {
    private int member;

    public int getMember() {
        return member;
    }
}
