/*
 * One image held as three string fields, oss_imgurl, img and oss_img. The class prefers none of
 * them, so each caller picks which one to read.
 */
package com.priladex.kbb.ui.baby.bean;

/**
 * Element of ConceiveRecordDetailBean.img_list.
 */
public class img {
    private String oss_imgurl;
    private String img;
    private String oss_img;

    public String getOss_imgurl() {
        return oss_imgurl;
    }

    public String getImg() {
        return img;
    }

    public String getOss_img() {
        return oss_img;
    }
}
