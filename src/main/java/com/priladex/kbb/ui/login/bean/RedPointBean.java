/*
 * Read-only pair of strings, guanzhu and message, each null until filled.
 */
package com.priladex.kbb.ui.login.bean;

/**
 * Data of the /message/redPoint response.
 */
public class RedPointBean {
    private String guanzhu;
    private String message;

    public String getGuanzhu() {
        return guanzhu;
    }

    public String getMessage() {
        return message;
    }
}
