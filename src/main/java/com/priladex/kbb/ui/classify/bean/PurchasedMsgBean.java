package com.priladex.kbb.ui.classify.bean;

/**
 * Pairs an int id with a message string for the not-purchased case; nothing checks or links the
 * two.
 */
public class PurchasedMsgBean {


    private int id;
    private String not_purchased_msg;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNot_purchased_msg() {
        return not_purchased_msg;
    }

    public void setNot_purchased_msg(String not_purchased_msg) {
        this.not_purchased_msg = not_purchased_msg;
    }
}
