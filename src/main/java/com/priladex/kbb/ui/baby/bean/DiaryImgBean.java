/*
 * Mutable holder for one diary image record: an int id plus five string fields, each set and
 * returned exactly as given, with no parsing or checks.
 */
package com.priladex.kbb.ui.baby.bean;

public class DiaryImgBean {

    /**
     * The int id and the string member_diary_img_id are separate fields; neither setter updates
     * the other, so they can disagree.
     */
    private int id;
    private String member_diary_img_id;
    private String imgurl;
    /**
     * Stored as raw text, so no date format is enforced and callers must parse it themselves.
     */
    private String add_time;
    private String member_diary_id;
    /**
     * Independent of imgurl: setting one never changes the other, so either can be null while the
     * other holds a value.
     */
    private String oss_imgurl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMember_diary_img_id() {
        return member_diary_img_id;
    }

    public void setMember_diary_img_id(String member_diary_img_id) {
        this.member_diary_img_id = member_diary_img_id;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getMember_diary_id() {
        return member_diary_id;
    }

    public void setMember_diary_id(String member_diary_id) {
        this.member_diary_id = member_diary_id;
    }

    public String getOss_imgurl() {
        return oss_imgurl;
    }

    public void setOss_imgurl(String oss_imgurl) {
        this.oss_imgurl = oss_imgurl;
    }
}
