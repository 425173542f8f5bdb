/*
 * Holds only the member avatar URL from a family list entry.
 */
package com.priladex.kbb.ui.my.bean;

/**
 * One item of the /parents/parentsList response.
 */
public class FamilyListBean {
    private String headimgurl;

    public String getHeadimgurl() {
        return headimgurl;
    }
}
