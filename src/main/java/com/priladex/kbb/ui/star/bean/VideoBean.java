package com.priladex.kbb.ui.star.bean;

import org.litepal.crud.LitePalSupport;

/**
 * Record for one video entry that LitePal can store in and load from its SQLite table, since it
 * extends LitePalSupport. It holds the uploader's display data, the video's text and image fields,
 * counters, several int flags and ids. Each field has a getter and setter that assign directly,
 * with no validation. Strings default to null, ints to 0 and the boolean to false.
 */
public class VideoBean extends LitePalSupport {

    /**
     * No constructor is declared, so the implicit no-argument constructor is the only one, and
     * that is how LitePal builds instances when it reads rows back.
     */
    private String headimgurl;
    private int user_id;
    private String planet_aliyun_video_id;
    private String planet_video_title;
    private String planet_video_description;
    private int planet_zan_count;
    private int planet_comment_count;
    /**
     * Is_attention and is_zan are int flags rather than booleans, matching the int style used for
     * is_attention in the user profile record.
     */
    private int is_attention;
    private String planet_video_image;
    private int is_zan;
    private String nickname;
    private int planet_status;
    /**
     * The boolean's accessors are isShow() and setShow(boolean), so bean-style tools see a
     * property named show, not isShow.
     */
    private boolean isShow;
    /**
     * IsMe is an int, unlike the boolean isShow beside it.
     */
    private int isMe;
    /**
     * Type is a bare int code, with no constants defined in this class.
     */
    private int type;
    /**
     * Two int ids sit beside the string planet_aliyun_video_id, so a video carries both numeric
     * and string identifiers.
     */
    private int user_work_id;
    private int planet_id;

    public int getPlanet_id() {
        return planet_id;
    }

    public void setPlanet_id(int planet_id) {
        this.planet_id = planet_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPlanet_aliyun_video_id() {
        return planet_aliyun_video_id;
    }

    public void setPlanet_aliyun_video_id(String planet_aliyun_video_id) {
        this.planet_aliyun_video_id = planet_aliyun_video_id;
    }

    public String getPlanet_video_title() {
        return planet_video_title;
    }

    public void setPlanet_video_title(String planet_video_title) {
        this.planet_video_title = planet_video_title;
    }

    public String getPlanet_video_description() {
        return planet_video_description;
    }

    public void setPlanet_video_description(String planet_video_description) {
        this.planet_video_description = planet_video_description;
    }

    public int getPlanet_zan_count() {
        return planet_zan_count;
    }

    public void setPlanet_zan_count(int planet_zan_count) {
        this.planet_zan_count = planet_zan_count;
    }

    public int getPlanet_comment_count() {
        return planet_comment_count;
    }

    public void setPlanet_comment_count(int planet_comment_count) {
        this.planet_comment_count = planet_comment_count;
    }

    public int getIs_attention() {
        return is_attention;
    }

    public void setIs_attention(int is_attention) {
        this.is_attention = is_attention;
    }

    public String getPlanet_video_image() {
        return planet_video_image;
    }

    public void setPlanet_video_image(String planet_video_image) {
        this.planet_video_image = planet_video_image;
    }

    public int getIs_zan() {
        return is_zan;
    }

    public void setIs_zan(int is_zan) {
        this.is_zan = is_zan;
    }

    public int getPlanet_status() {
        return planet_status;
    }

    public void setPlanet_status(int planet_status) {
        this.planet_status = planet_status;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public int getIsMe() {
        return isMe;
    }

    public void setIsMe(int isMe) {
        this.isMe = isMe;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUser_work_id() {
        return user_work_id;
    }

    public void setUser_work_id(int user_work_id) {
        this.user_work_id = user_work_id;
    }
}
