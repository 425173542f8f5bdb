/*
 * Read-only set of five strings (image, title, sub_title, url, setting_content) with getters only.
 * Nothing here sets or checks them, so any of them may be null when read.
 */
package com.priladex.kbb.ui.fenxiao.bean;

/**
 * Data of the /setting/distributionUrl response.
 */
public class IntroduceBean {
    private String image;
    private String sub_title;
    private String title;
    private String url;
    private String setting_content;

    public String getImage() {
        return image;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getSetting_content() {
        return setting_content;
    }
}
