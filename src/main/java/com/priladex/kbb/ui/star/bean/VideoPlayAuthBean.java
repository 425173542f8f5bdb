/*
 * Holder for three credential strings: a security token, an access key id and its secret.
 */
package com.priladex.kbb.ui.star.bean;

public class VideoPlayAuthBean {

    private String SecurityToken;
    private String AccessKeyId;
    private String AccessKeySecret;

    public String getSecurityToken() {
        return SecurityToken;
    }

    /**
     * Setter parameters are lowercase and the fields are capitalized, so the assignment needs no
     * this prefix.
     */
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
}
