/*
 * Holds one titled text entry, setting_title and setting_content, both plain strings that stay
 * null until set; the class comment shows a sample of each.
 */
package com.priladex.kbb.ui.my.bean;

public class AgreementBean {
    /**
     * setting_title : 用户协议
     * setting_content : 111111
     */

    private String setting_title;
    private String setting_content;

    public String getSetting_title() {
        return setting_title;
    }

    public void setSetting_title(String setting_title) {
        this.setting_title = setting_title;
    }

    public String getSetting_content() {
        return setting_content;
    }

    public void setSetting_content(String setting_content) {
        this.setting_content = setting_content;
    }
}
