/*
 * Holds one purchasable category entry: its name, its id, an order id, two prices (category_price
 * and coupon_price, kept side by side as doubles) and a selection flag. Every field is read and
 * written only through its own getter and setter, with no checks.
 */
package com.priladex.kbb.ui.classify.bean;

public class BranchPurchaseBean {


    private double coupon_price;
    private double category_price;
    private int video_category_id;
    private int video_order_id;
    private String category_name;

    /**
     * Starts true, so a newly created entry counts as chosen until setChoose(false) is called.
     */
    private boolean choose = true;

    public double getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(double coupon_price) {
        this.coupon_price = coupon_price;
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

    public int getVideo_order_id() {
        return video_order_id;
    }

    public void setVideo_order_id(int video_order_id) {
        this.video_order_id = video_order_id;
    }
}
