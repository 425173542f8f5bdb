package com.priladex.kbb.ui.classify.bean;

/**
 * One item of the /video/categoryBanner response.
 */
public class CategoryBannerBean {
    private String imgurl;

    public String getImgurl() {
        return imgurl;
    }
}
