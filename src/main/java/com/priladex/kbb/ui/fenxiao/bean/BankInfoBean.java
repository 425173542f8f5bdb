/*
 * Read-only holder for one bank binding: an int user_bank_id plus six strings. This class never
 * assigns any field, so each getter returns null, or 0 for the id, until the object is filled from
 * outside.
 */
package com.priladex.kbb.ui.fenxiao.bean;

/**
 * Data of the /user/bankInfo response.
 */
public class BankInfoBean {
    private int user_bank_id;
    private String name;
    private String card_number;
    private String bank_number;
    private String telephone;
    private String card_zheng_img;
    private String card_fan_img;

    public int getUser_bank_id() {
        return user_bank_id;
    }

    public String getName() {
        return name;
    }

    public String getCard_number() {
        return card_number;
    }

    public String getBank_number() {
        return bank_number;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getCard_zheng_img() {
        return card_zheng_img;
    }

    public String getCard_fan_img() {
        return card_fan_img;
    }
}
