/*
 * Holds one banner image URL string, read through getImgurl.
 */
package com.priladex.kbb.ui.bring.bean;

/**
 * Element of NearKindergartenDetailBean.banner.
 */
public class KindergartenBannerBean {
    private String imgurl;

    public String getImgurl() {
        return imgurl;
    }
}
