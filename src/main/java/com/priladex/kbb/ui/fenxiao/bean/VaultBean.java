/*
 * Holds the data VaultActivity reads from its reply: total income, withdrawn and remaining amounts
 * as doubles, plus the withdrawal message, nickname and avatar URL. Missing amounts stay 0.0,
 * which VaultActivity displays as 0, and missing strings stay null. The class has no logic of its
 * own.
 */
package com.priladex.kbb.ui.fenxiao.bean;

public class VaultBean {
    /**
     * total_price : 总收入
     * has_cash_price : 已提现
     * not_cash_price : 剩余
     * tixian_msg : 提现提示
     * nickname : 昵称
     * headimgurl : 头像
     */
    private double not_cash_price;
    private double total_price;
    private double has_cash_price;
    private String tixian_msg;
    private String nickname;
    private String headimgurl;

    /**
     * VaultActivity passes this remaining amount to DepositDialog along with the withdrawal
     * message.
     */
    public double getNot_cash_price() {
        return not_cash_price;
    }

    public void setNot_cash_price(double not_cash_price) {
        this.not_cash_price = not_cash_price;
    }

    public double getTotal_price() {
        return total_price;
    }

    public void setTotal_price(double total_price) {
        this.total_price = total_price;
    }

    public double getHas_cash_price() {
        return has_cash_price;
    }

    public void setHas_cash_price(double has_cash_price) {
        this.has_cash_price = has_cash_price;
    }

    public String getTixian_msg() {
        return tixian_msg;
    }

    public void setTixian_msg(String tixian_msg) {
        this.tixian_msg = tixian_msg;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }
}
