/*
 * Holds a user's point figures, two image strings, a shop link, a status code and two nested
 * lists: WeekSingBean entries, each a date string with its own status, and ShopGoodsListBean goods
 * entries. The class has no logic. Each value is stored and returned unchanged through its getter
 * and setter. Int fields start at 0, and strings and lists start at null until they are set.
 */
package com.priladex.kbb.ui.signin.bean;

import java.util.List;

public class GetPointinfoBean {

    /**
     * An unset point total reads as 0, so it cannot be told apart from a real zero balance.
     */
    private int user_point;
    private String watch_img;
    private String share_img;
    /**
     * surplus, used and total are each set on their own, and the bean never derives one from the
     * others, so callers must not assume that surplus equals total minus used.
     */
    private int surplus;
    private int used;
    private int total;
    private String shop_url;
    /**
     * This is the top-level status, separate from the sing_status that each WeekSingBean entry
     * carries.
     */
    private int sing_status;
    /**
     * Both lists are null until set, and their getters return the same list reference, so changes
     * made through a returned list change this bean.
     */
    private List<WeekSingBean> week_sing;
    private List<ShopGoodsListBean> shop_goods_list;

    public String getShare_img() {
        return share_img;
    }

    public void setShare_img(String share_img) {
        this.share_img = share_img;
    }

    public String getWatch_img() {
        return watch_img;
    }

    public void setWatch_img(String watch_img) {
        this.watch_img = watch_img;
    }

    public String getShop_url() {
        return shop_url;
    }

    public void setShop_url(String shop_url) {
        this.shop_url = shop_url;
    }

    public int getUser_point() {
        return user_point;
    }

    public void setUser_point(int user_point) {
        this.user_point = user_point;
    }

    public int getSurplus() {
        return surplus;
    }

    public void setSurplus(int surplus) {
        this.surplus = surplus;
    }

    public int getUsed() {
        return used;
    }

    public void setUsed(int used) {
        this.used = used;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getSing_status() {
        return sing_status;
    }

    public void setSing_status(int sing_status) {
        this.sing_status = sing_status;
    }

    public List<WeekSingBean> getWeek_sing() {
        return week_sing;
    }

    public void setWeek_sing(List<WeekSingBean> week_sing) {
        this.week_sing = week_sing;
    }

    public List<ShopGoodsListBean> getShop_goods_list() {
        return shop_goods_list;
    }

    public void setShop_goods_list(List<ShopGoodsListBean> shop_goods_list) {
        this.shop_goods_list = shop_goods_list;
    }

    /**
     * Static nested class, so it can be created without an enclosing GetPointinfoBean. The date is
     * kept as a raw String and is never parsed here.
     */
    public static class WeekSingBean {

        private int sing_status;
        private String date;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getSing_status() {
            return sing_status;
        }

        public void setSing_status(int sing_status) {
            this.sing_status = sing_status;
        }
    }

    /**
     * One goods entry. Its price is an int here, while GetPointlogListBean.ShopGoodsBean holds the
     * price as a double, so a fractional price cannot be held in this class.
     */
    public static class ShopGoodsListBean {

        private int shop_goods_id;
        private String shop_goods_name;
        private int shop_goods_index;
        /**
         * An int field, so a value such as 9.5 cannot be stored; only whole numbers fit.
         */
        private int shop_goods_price;
        private String shop_goods_sub_name;
        private String shop_goods_imgurl;
        private int shop_category_id;
        private int shop_goods_express;
        private String shop_goods_guige;
        private String shop_goods_detail;
        private int shop_goods_type;
        /**
         * Stored as given with no format check; an unset value is null.
         */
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

        public int getShop_goods_price() {
            return shop_goods_price;
        }

        public void setShop_goods_price(int shop_goods_price) {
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
