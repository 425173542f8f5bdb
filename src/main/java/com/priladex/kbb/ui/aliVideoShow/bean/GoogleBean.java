/*
 * Describes one activity video entry, together with its uploader and kindergarten details.
 * ActiondetailPresenter and GooglePresenter fill it from the activity/videoList request, which
 * returns a list, and from the activity/videoDetail request, which returns a single item.
 * MinehomeContract's views also receive it. Almost every field is a String, including counts and
 * ids. Only id and is_zan are ints, so they default to 0 when nothing sets them. The class is a
 * plain holder: setters store values unchanged and getters return them as stored.
 */
package com.priladex.kbb.ui.aliVideoShow.bean;

import java.io.Serializable;

/**
 * Implementing Serializable lets a whole entry be written with Java serialization, so every field
 * type must stay serializable; String and int both are.
 */
public class GoogleBean implements Serializable{

    private String activity_name_style;
    private String status;
    /**
     * Shares its name with the member_id argument of MinehomeContract.getMyVideoList.
     */
    private String member_id;
    /**
     * Shares its name with the kindergarten_activity_id request parameter that activity/detail and
     * activity/videoList take.
     */
    private String kindergarten_activity_id;
    /**
     * The only int id here; every other id field is a String, so comparing it with those needs a
     * conversion.
     */
    private int id;
    /**
     * Shares its name with the video_id parameter that videos/getPlayToken takes.
     */
    private String video_id;
    /**
     * Kept as a String even though it reads like a count, so a caller must parse it before doing
     * arithmetic on it.
     */
    private String zan;
    private String member_username;
    private String activity_name;
    /**
     * A primitive int, so it reads 0 whenever the value was never set, and that cannot be told
     * apart from an explicit 0.
     */
    private int is_zan;
    private String search_name;
    private String name;
    private String type;
    private String nickname;
    private String headimg_url;
    /**
     * Shares its name with the request parameter that activity/videoDetail, videos/delVideo and
     * activity/zan all send.
     */
    private String kindergarten_activity_video_id;
    /**
     * Shares its name with the argument of MinehomeContract.getinfoList.
     */
    private String kindergarten_activity_member_id;
    private String litpic;
    private String video_name;
    private String number;
    /**
     * Stored as text, like zan and number, so it needs parsing before any numeric comparison or
     * sorting.
     */
    private String views;
    private String kindergarten_name;

    public String getActivity_name_style() {
        return activity_name_style;
    }

    public void setActivity_name_style(String activity_name_style) {
        this.activity_name_style = activity_name_style;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getKindergarten_activity_id() {
        return kindergarten_activity_id;
    }

    public void setKindergarten_activity_id(String kindergarten_activity_id) {
        this.kindergarten_activity_id = kindergarten_activity_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getZan() {
        return zan;
    }

    public void setZan(String zan) {
        this.zan = zan;
    }

    public String getMember_username() {
        return member_username;
    }

    public void setMember_username(String member_username) {
        this.member_username = member_username;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    /**
     * Returns 0 both for an unset value and for a stored 0.
     */
    public int getIs_zan() {
        return is_zan;
    }

    public void setIs_zan(int is_zan) {
        this.is_zan = is_zan;
    }

    public String getSearch_name() {
        return search_name;
    }

    public void setSearch_name(String search_name) {
        this.search_name = search_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimg_url() {
        return headimg_url;
    }

    public void setHeadimg_url(String headimg_url) {
        this.headimg_url = headimg_url;
    }

    public String getKindergarten_activity_video_id() {
        return kindergarten_activity_video_id;
    }

    public void setKindergarten_activity_video_id(String kindergarten_activity_video_id) {
        this.kindergarten_activity_video_id = kindergarten_activity_video_id;
    }

    public String getKindergarten_activity_member_id() {
        return kindergarten_activity_member_id;
    }

    public void setKindergarten_activity_member_id(String kindergarten_activity_member_id) {
        this.kindergarten_activity_member_id = kindergarten_activity_member_id;
    }

    public String getLitpic() {
        return litpic;
    }

    public void setLitpic(String litpic) {
        this.litpic = litpic;
    }

    public String getVideo_name() {
        return video_name;
    }

    public void setVideo_name(String video_name) {
        this.video_name = video_name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public String getKindergarten_name() {
        return kindergarten_name;
    }

    public void setKindergarten_name(String kindergarten_name) {
        this.kindergarten_name = kindergarten_name;
    }
}
