/*
 * One category with its id, which ExcellentIndexAdapter requires before opening it, and its
 * display name.
 */
package com.priladex.kbb.ui.baby.bean;

/**
 * Element of YXYbean.cates.
 */
public class CatesBean {
    private String video_category_id;
    private String name;

    public String getVideo_category_id() {
        return video_category_id;
    }

    public String getName() {
        return name;
    }
}
