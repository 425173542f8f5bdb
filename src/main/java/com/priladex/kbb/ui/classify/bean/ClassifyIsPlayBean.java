package com.priladex.kbb.ui.classify.bean;

/**
 * Holds the play/pay answer for a category: the int pay flag and, where given, the pay page URL,
 * the same pair that ClassiftVideoListBean carries per video.
 */
public class ClassifyIsPlayBean {


    private int category_pay;
    private String category_pay_url;

    public String getCategory_pay_url() {
        return category_pay_url;
    }

    public void setCategory_pay_url(String category_pay_url) {
        this.category_pay_url = category_pay_url;
    }

    public int getCategory_pay() {
        return category_pay;
    }

    public void setCategory_pay(int category_pay) {
        this.category_pay = category_pay;
    }
}
