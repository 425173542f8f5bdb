/*
 * Read-only holder of three contact strings; nothing in this class assigns them, since it has no
 * setters or constructor.
 */
package com.priladex.kbb.ui.mine.bean;

/**
 * Data of the /config response.
 */
public class About {
    private String weibo;
    private String telephone;
    private String email;

    public String getWeibo() {
        return weibo;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getEmail() {
        return email;
    }
}
