/*
 * Read-only holder for one food category: its id, display name and oss_img image string, each
 * exposed through a getter.
 */
package com.priladex.kbb.ui.bring.bean;

/**
 * One item of the /nbnc/category response.
 */
public class CanEatBean {
    private String eat_category_id;
    private String name;
    private String oss_img;

    public String getEat_category_id() {
        return eat_category_id;
    }

    public String getName() {
        return name;
    }

    public String getOss_img() {
        return oss_img;
    }
}
