// Stand-in for the UMeng share SDK (com.umeng.socialize), a remote share/sign-in service not served by
// any registry and not rebuilt here: the platforms the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * UMeng's enum also has QQ, SINA and many more.
     */
    WEIXIN, WEIXIN_CIRCLE, SMS, EMAIL, EVERNOTE, FLICKR, FOURSQUARE, GOOGLEPLUS, INSTAGRAM, MORE,
    PINTEREST, POCKET, TUMBLR, YNOTE
}
