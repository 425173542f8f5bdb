/*
 * Holds three contact entries, weibo, telephone and email, each a small object with a title string
 * and a content string, in the nested shape sketched in the class comment. The outer class only
 * stores and returns the three nested objects, so callers reach the text in two steps, for example
 * getTelephone().getSetting_content(). Nothing is given a default, so any entry left unset stays
 * null and must be checked before its getters are called.
 */
package com.priladex.kbb.ui.my.bean;

public class AboutWeBean {
    /**
     * weibo : {"setting_title":"新浪微博","setting_content":...}
     * telephone : {"setting_content":...,"setting_title":"服务热线"}
     * email : {"setting_content":...,"setting_title":"我们邮箱"}
     */

    private WeiboBean weibo;
    /**
     * Typed TelephoneBean, a separate class from WeiboBean and EmailBean even though all three
     * have the same two fields, so an object of one type cannot be assigned where another is
     * expected.
     */
    private TelephoneBean telephone;
    private EmailBean email;

    public WeiboBean getWeibo() {
        return weibo;
    }

    public void setWeibo(WeiboBean weibo) {
        this.weibo = weibo;
    }

    public TelephoneBean getTelephone() {
        return telephone;
    }

    public void setTelephone(TelephoneBean telephone) {
        this.telephone = telephone;
    }

    public EmailBean getEmail() {
        return email;
    }

    public void setEmail(EmailBean email) {
        this.email = email;
    }

    /**
     * Static nested class, so it can be created without an outer AboutWeBean instance;
     * setting_title holds the label and setting_content the value paired with it.
     */
    public static class WeiboBean {
        /**
         * setting_title : 新浪微博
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

    public static class TelephoneBean {
        /**
         * setting_title : 服务热线
         */

        private String setting_content;
        private String setting_title;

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

    public static class EmailBean {
        /**
         * setting_title : 我们邮箱
         */

        private String setting_content;
        private String setting_title;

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
}
