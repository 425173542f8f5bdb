/*
 * Holds a kindergarten's detail page data: id, avatar, name, address, username, descriptive
 * content and banner images. Field names follow the response keys, and the banner list is the one
 * camel-case key.
 */
package com.priladex.kbb.ui.doubleteacher.homedoubleteacher.bean;

import java.util.List;

/**
 * Data of the /doubleTeacher/kindergartenDetail response.
 */
public class SchoolParticularBean {
    /**
     * A String here, although the nearby list holds the same id as an int and passes it as an int
     * extra.
     */
    private String kindergarten_id;
    private String headimg;
    private String kindergarten_name;
    private String address;
    private String username;
    private String kindergarten_content;
    /**
     * Each banner carries only an image URL.
     */
    private List<KindergartenBannerModelListBean> kindergartenBannerModelList;

    public String getKindergarten_id() {
        return kindergarten_id;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getKindergarten_name() {
        return kindergarten_name;
    }

    public String getAddress() {
        return address;
    }

    public String getUsername() {
        return username;
    }

    public String getKindergarten_content() {
        return kindergarten_content;
    }

    public List<KindergartenBannerModelListBean> getKindergartenBannerModelList() {
        return kindergartenBannerModelList;
    }

    public static class KindergartenBannerModelListBean {
        private String imgurl;

        public String getImgurl() {
            return imgurl;
        }
    }
}
