/*
 * Read-only entry whose price, reg_time and pay_time are all strings. This class does no parsing,
 * so any number or time formatting is left to its readers.
 */
package com.priladex.kbb.ui.fenxiao.bean;

/**
 * One item of the /user/getUserTixianLog response.
 */
public class DepositListBean {
    private String price;
    private String reg_time;
    private String pay_time;

    public String getPrice() {
        return price;
    }

    public String getReg_time() {
        return reg_time;
    }

    public String getPay_time() {
        return pay_time;
    }
}
