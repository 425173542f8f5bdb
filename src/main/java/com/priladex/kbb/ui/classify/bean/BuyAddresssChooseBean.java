/*
 * Holds one selectable category row with its name, price, category id, order id and a chosen flag.
 * These are the same fields as BranchPurchaseBean, minus the coupon price.
 */
package com.priladex.kbb.ui.classify.bean;

public class BuyAddresssChooseBean {


    private String category_name;
    private double category_price;
    private int video_category_id;
    /**
     * Left at the Java default of false, so a new row starts unchosen, unlike BranchPurchaseBean,
     * where choose starts true.
     */
    private boolean choose ;
    private int video_order_id;

    public int getVideo_order_id() {
        return video_order_id;
    }

    public void setVideo_order_id(int video_order_id) {
        this.video_order_id = video_order_id;
    }

    public int getVideo_category_id() {
        return video_category_id;
    }

    public void setVideo_category_id(int video_category_id) {
        this.video_category_id = video_category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public double getCategory_price() {
        return category_price;
    }

    public void setCategory_price(double category_price) {
        this.category_price = category_price;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
