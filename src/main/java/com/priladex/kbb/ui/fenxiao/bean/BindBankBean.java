/*
 * Read-only pair of an int isCheck and a reason string, which read 0 and null until filled.
 */
package com.priladex.kbb.ui.fenxiao.bean;

/**
 * Data of the /user/bindBank response.
 */
public class BindBankBean {
    private int isCheck;
    private String reason;

    public int getIsCheck() {
        return isCheck;
    }

    public String getReason() {
        return reason;
    }
}
