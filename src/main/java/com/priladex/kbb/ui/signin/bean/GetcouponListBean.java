/*
 * Holds one coupon record: id, type and status codes, a name, a price, an image string, the
 * owner's user id, three int time fields and two order references. Every value is stored and
 * returned unchanged, with no validation. Ints default to 0 and strings to null.
 */
package com.priladex.kbb.ui.signin.bean;

public class GetcouponListBean {

    private int video_order_coupon_id;
    private int video_order_coupon_type;
    private String video_order_coupon_name;
    /**
     * An int, so only whole amounts can be stored.
     */
    private int video_order_coupon_price;
    private int user_id;
    /**
     * A raw int status whose meaning is not defined in this class.
     */
    private int video_order_coupon_status;
    private String video_order_coupon_img;
    private int create_time;
    /**
     * begin_time and end_time are set independently, and nothing here enforces that begin comes
     * before end.
     */
    private int begin_time;
    /**
     * This order reference is an int while pay_video_order_id is a String, so comparing the two
     * needs an explicit conversion.
     */
    private int from_video_order_id;
    private String pay_video_order_id;
    private int end_time;

    public int getVideo_order_coupon_id() {
        return video_order_coupon_id;
    }

    public void setVideo_order_coupon_id(int video_order_coupon_id) {
        this.video_order_coupon_id = video_order_coupon_id;
    }

    public int getVideo_order_coupon_type() {
        return video_order_coupon_type;
    }

    public void setVideo_order_coupon_type(int video_order_coupon_type) {
        this.video_order_coupon_type = video_order_coupon_type;
    }

    public String getVideo_order_coupon_name() {
        return video_order_coupon_name;
    }

    public void setVideo_order_coupon_name(String video_order_coupon_name) {
        this.video_order_coupon_name = video_order_coupon_name;
    }

    public int getVideo_order_coupon_price() {
        return video_order_coupon_price;
    }

    public void setVideo_order_coupon_price(int video_order_coupon_price) {
        this.video_order_coupon_price = video_order_coupon_price;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getVideo_order_coupon_status() {
        return video_order_coupon_status;
    }

    public void setVideo_order_coupon_status(int video_order_coupon_status) {
        this.video_order_coupon_status = video_order_coupon_status;
    }

    public String getVideo_order_coupon_img() {
        return video_order_coupon_img;
    }

    public void setVideo_order_coupon_img(String video_order_coupon_img) {
        this.video_order_coupon_img = video_order_coupon_img;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public int getBegin_time() {
        return begin_time;
    }

    public void setBegin_time(int begin_time) {
        this.begin_time = begin_time;
    }

    public int getFrom_video_order_id() {
        return from_video_order_id;
    }

    public void setFrom_video_order_id(int from_video_order_id) {
        this.from_video_order_id = from_video_order_id;
    }

    public String getPay_video_order_id() {
        return pay_video_order_id;
    }

    public void setPay_video_order_id(String pay_video_order_id) {
        this.pay_video_order_id = pay_video_order_id;
    }

    public int getEnd_time() {
        return end_time;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }
}
