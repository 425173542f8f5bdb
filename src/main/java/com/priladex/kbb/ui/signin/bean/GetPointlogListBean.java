/*
 * Describes one entry of a point log: its ids, a type code, a point amount, an int creation time
 * and an embedded ShopGoodsBean for the related goods. It is a plain holder with no checks or
 * conversions. Numbers default to 0 and the embedded object to null until set.
 */
package com.priladex.kbb.ui.signin.bean;

public class GetPointlogListBean {

    private int log_id;
    /**
     * A raw int code whose values are not defined in this class.
     */
    private int get_type;
    /**
     * A double, so fractional amounts such as 0.5 are kept exactly as set, unlike the int fields
     * around it.
     */
    private double point_num;
    /**
     * The goods id is stored both here and inside shopGoods, and the bean does not keep the two in
     * step.
     */
    private int shop_goods_id;
    private int user_id;
    /**
     * A plain int with no conversion to a date type in this class.
     */
    private int create_time;
    /**
     * Null until set, so anyone reading getShopGoods must handle a missing goods object.
     */
    private ShopGoodsBean shopGoods;

    public int getLog_id() {
        return log_id;
    }

    public void setLog_id(int log_id) {
        this.log_id = log_id;
    }

    public int getGet_type() {
        return get_type;
    }

    public void setGet_type(int get_type) {
        this.get_type = get_type;
    }

    public double getPoint_num() {
        return point_num;
    }

    public void setPoint_num(double point_num) {
        this.point_num = point_num;
    }

    public int getShop_goods_id() {
        return shop_goods_id;
    }

    public void setShop_goods_id(int shop_goods_id) {
        this.shop_goods_id = shop_goods_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public ShopGoodsBean getShopGoods() {
        return shopGoods;
    }

    public void setShopGoods(ShopGoodsBean shopGoods) {
        this.shopGoods = shopGoods;
    }

    /**
     * Static nested class with the same field set as GetPointinfoBean.ShopGoodsListBean, except
     * that the price is a double here.
     */
    public static class ShopGoodsBean {

        private int shop_goods_id;
        private String shop_goods_name;
        private int shop_goods_index;
        /**
         * A double price, so a value such as 12.5 is kept; the matching field in
         * GetPointinfoBean.ShopGoodsListBean is an int.
         */
        private double shop_goods_price;
        private String shop_goods_sub_name;
        private String shop_goods_imgurl;
        private int shop_category_id;
        private int shop_goods_express;
        private String shop_goods_guige;
        private String shop_goods_detail;
        private int shop_goods_type;
        private String shop_goods_url;

        public int getShop_goods_id() {
            return shop_goods_id;
        }

        public void setShop_goods_id(int shop_goods_id) {
            this.shop_goods_id = shop_goods_id;
        }

        public String getShop_goods_name() {
            return shop_goods_name;
        }

        public void setShop_goods_name(String shop_goods_name) {
            this.shop_goods_name = shop_goods_name;
        }

        public int getShop_goods_index() {
            return shop_goods_index;
        }

        public void setShop_goods_index(int shop_goods_index) {
            this.shop_goods_index = shop_goods_index;
        }

        public double getShop_goods_price() {
            return shop_goods_price;
        }

        public void setShop_goods_price(double shop_goods_price) {
            this.shop_goods_price = shop_goods_price;
        }

        public String getShop_goods_sub_name() {
            return shop_goods_sub_name;
        }

        public void setShop_goods_sub_name(String shop_goods_sub_name) {
            this.shop_goods_sub_name = shop_goods_sub_name;
        }

        public String getShop_goods_imgurl() {
            return shop_goods_imgurl;
        }

        public void setShop_goods_imgurl(String shop_goods_imgurl) {
            this.shop_goods_imgurl = shop_goods_imgurl;
        }

        public int getShop_category_id() {
            return shop_category_id;
        }

        public void setShop_category_id(int shop_category_id) {
            this.shop_category_id = shop_category_id;
        }

        public int getShop_goods_express() {
            return shop_goods_express;
        }

        public void setShop_goods_express(int shop_goods_express) {
            this.shop_goods_express = shop_goods_express;
        }

        public String getShop_goods_guige() {
            return shop_goods_guige;
        }

        public void setShop_goods_guige(String shop_goods_guige) {
            this.shop_goods_guige = shop_goods_guige;
        }

        public String getShop_goods_detail() {
            return shop_goods_detail;
        }

        public void setShop_goods_detail(String shop_goods_detail) {
            this.shop_goods_detail = shop_goods_detail;
        }

        public int getShop_goods_type() {
            return shop_goods_type;
        }

        public void setShop_goods_type(int shop_goods_type) {
            this.shop_goods_type = shop_goods_type;
        }

        public String getShop_goods_url() {
            return shop_goods_url;
        }

        public void setShop_goods_url(String shop_goods_url) {
            this.shop_goods_url = shop_goods_url;
        }
    }
}
