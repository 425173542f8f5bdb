/*
 * Describes one entry in a history list in the same shape as CollectionListBean: business_type is
 * 1 or 2 for the two content categories in the class comment, a video group (video_name, litpic,
 * video_category_name, video_play_count) sits beside a second group (name, desc, logo, views,
 * episodes), and album_id, kindergarten_video_id and is_double_teacher identify the content. The
 * differences are history_id in place of collect_id, video_category_name in place of
 * category_name, and no video_type or collect_count field.
 */
package com.priladex.kbb.ui.my.bean;

public class HistoryListBean {
    /**
     * business_type : 1 1.精品内容  2.亲子阅读舍
     * video_name :
     * litpic :
     * video_category_name :
     * video_play_count : 播放量
     */

    private int business_type;
    private String video_name;
    private String litpic;
    /**
     * Named video_category_name here, unlike category_name in CollectionListBean, so code handling
     * both classes cannot use one getter for both.
     */
    private String video_category_name;
    /**
     * Int count; reads 0 when unset as well as when the value really is zero.
     */
    private int video_play_count;
    private String name;
    private String desc;
    private String logo;
    private int views;
    private int episodes;
    /**
     * Identifier of the history entry itself, distinct from the content ids below.
     */
    private int history_id;
    /**专辑ID*/
    private int album_id;
    /**视频ID kindergarten_video*/
    private int kindergarten_video_id;
    /**是否是双师模式 1是双师模式 0非双师模式*/
    private int is_double_teacher;

    public int getBusiness_type() {
        return business_type;
    }

    public void setBusiness_type(int business_type) {
        this.business_type = business_type;
    }

    public int getKindergarten_video_id() {
        return kindergarten_video_id;
    }

    public void setKindergarten_video_id(int kindergarten_video_id) {
        this.kindergarten_video_id = kindergarten_video_id;
    }

    public int getHistory_id() {
        return history_id;
    }

    public void setHistory_id(int history_id) {
        this.history_id = history_id;
    }

    public int getAlbum_id() {
        return album_id;
    }

    public void setAlbum_id(int album_id) {
        this.album_id = album_id;
    }

    public int getIs_double_teacher() {
        return is_double_teacher;
    }

    public void setIs_double_teacher(int is_double_teacher) {
        this.is_double_teacher = is_double_teacher;
    }

    public String getVideo_name() {
        return video_name;
    }

    public void setVideo_name(String video_name) {
        this.video_name = video_name;
    }

    public String getLitpic() {
        return litpic;
    }

    public void setLitpic(String litpic) {
        this.litpic = litpic;
    }

    public String getVideo_category_name() {
        return video_category_name;
    }

    public void setVideo_category_name(String video_category_name) {
        this.video_category_name = video_category_name;
    }

    public int getVideo_play_count() {
        return video_play_count;
    }

    public void setVideo_play_count(int video_play_count) {
        this.video_play_count = video_play_count;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public int getEpisodes() {
        return episodes;
    }

    public void setEpisodes(int episodes) {
        this.episodes = episodes;
    }
}
