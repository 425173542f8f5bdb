/*
 * Holds the temporary play credentials that AliYunPlayPresenter receives from the
 * videos/getPlayToken request and hands to the view. It carries an int id, an access key id and
 * secret, and a security token, each through a plain getter and setter with no checks.
 */
package com.priladex.kbb.ui.aliVideoShow.bean;

public class AliYunTokenBean {

    private int id;
    private String AccessKeySecret;
    private String AccessKeyId;
    private String SecurityToken;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAccessKeySecret() {
        return AccessKeySecret;
    }

    public void setAccessKeySecret(String AccessKeySecret) {
        this.AccessKeySecret = AccessKeySecret;
    }

    public String getAccessKeyId() {
        return AccessKeyId;
    }

    public void setAccessKeyId(String AccessKeyId) {
        this.AccessKeyId = AccessKeyId;
    }

    public String getSecurityToken() {
        return SecurityToken;
    }

    public void setSecurityToken(String SecurityToken) {
        this.SecurityToken = SecurityToken;
    }
}
