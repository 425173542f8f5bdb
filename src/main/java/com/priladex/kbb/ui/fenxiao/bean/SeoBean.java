/*
 * Read-only summary with seven string getters. Even seo_number, total_point and vip_level are
 * strings, so a reader must parse them before any arithmetic or numeric comparison, and any field
 * not filled reads null.
 */
package com.priladex.kbb.ui.fenxiao.bean;

/**
 * Data of the /user/seoDetail response.
 */
public class SeoBean {
    private String nickname;
    private String seo_number;
    private String share_time;
    private String username;
    private String point_desc;
    private String total_point;
    private String vip_level;

    public String getNickname() {
        return nickname;
    }

    public String getSeo_number() {
        return seo_number;
    }

    public String getShare_time() {
        return share_time;
    }

    public String getUsername() {
        return username;
    }

    public String getPoint_desc() {
        return point_desc;
    }

    public String getTotal_point() {
        return total_point;
    }

    public String getVip_level() {
        return vip_level;
    }
}
