/*
 * Holder for a security token, an access key id, its secret and an expiration value. All four are
 * kept as strings with no parsing.
 */
package com.priladex.kbb.ui.star.bean;

public class VideoStsBean {

    private String SecurityToken;
    private String AccessKeyId;
    private String AccessKeySecret;
    /**
     * Expiration is stored as text and never parsed here, so comparing it against the current time
     * is left to callers.
     */
    private String Expiration;

    public String getSecurityToken() {
        return SecurityToken;
    }

    public void setSecurityToken(String securityToken) {
        SecurityToken = securityToken;
    }

    public String getAccessKeyId() {
        return AccessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        AccessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return AccessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        AccessKeySecret = accessKeySecret;
    }

    public String getExpiration() {
        return Expiration;
    }

    public void setExpiration(String expiration) {
        Expiration = expiration;
    }
}
