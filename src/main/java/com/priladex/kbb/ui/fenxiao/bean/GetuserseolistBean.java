/*
 * Read-only entry pairing a video image and title string with an int user_seo_video_id. Unfilled
 * strings read null and the id reads 0.
 */
package com.priladex.kbb.ui.fenxiao.bean;

/**
 * One item of the /user/getUserSeoList response.
 */
public class GetuserseolistBean {
    private String video_image;
    private String video_title;
    private int user_seo_video_id;

    public String getVideo_image() {
        return video_image;
    }

    public String getVideo_title() {
        return video_title;
    }

    public int getUser_seo_video_id() {
        return user_seo_video_id;
    }
}
