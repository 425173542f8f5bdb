/*
 * Describes one saved item in a collection list, with two groups of fields side by side: a video
 * group (video_name, litpic, category_name, video_type, video_play_count) and a second group
 * (name, desc, logo, views, episodes, collect_count). Per the class comment, business_type is 1 or
 * 2 for the two content categories; the class itself does not tie either group of fields to either
 * value. Every field is a plain value with a matching getter and setter, and unset ints read 0
 * while unset strings read null.
 */
package com.priladex.kbb.ui.my.bean;

public class CollectionListBean {
    /**
     * business_type : 1 1.精品内容  2.亲子阅读舍
     * video_name :
     * litpic :
     * category_name :
     * video_type : 视频类型 1 =》专辑的视频  2 =》没有专辑的视频 3.直播 4.回放
     * video_play_count : 播放量
     */
    private int business_type;
    private String video_name;
    private String litpic;
    private String category_name;
    /**
     * Per the class comment, 1 and 2 separate videos with and without an album, 3 is live and 4 is
     * replay; no other values are listed.
     */
    private int video_type;
    private int video_play_count;
    private String name;
    private String desc;
    private String logo;
    private int views;
    private int episodes;
    /**
     * Like views and episodes, an int count, so it reads 0 both when the source reports zero and
     * when the value was never set.
     */
    private int collect_count;
    /**专辑ID*/
    private int album_id;
    /**视频ID kindergarten_video*/
    private int kindergarten_video_id;
    /**是否是双师模式 1是双师模式 0非双师模式*/
    private int is_double_teacher;
    /**
     * Identifier of the collection entry itself, distinct from album_id and kindergarten_video_id,
     * which identify the saved content.
     */
    private int collect_id;

    public int getBusiness_type() {
        return business_type;
    }

    public void setBusiness_type(int business_type) {
        this.business_type = business_type;
    }

    public int getCollect_id() {
        return collect_id;
    }

    public void setCollect_id(int collect_id) {
        this.collect_id = collect_id;
    }

    public int getAlbum_id() {
        return album_id;
    }

    public void setAlbum_id(int album_id) {
        this.album_id = album_id;
    }

    public int getKindergarten_video_id() {
        return kindergarten_video_id;
    }

    public void setKindergarten_video_id(int kindergarten_video_id) {
        this.kindergarten_video_id = kindergarten_video_id;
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

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public int getVideo_type() {
        return video_type;
    }

    public void setVideo_type(int video_type) {
        this.video_type = video_type;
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

    public int getCollect_count() {
        return collect_count;
    }

    public void setCollect_count(int collect_count) {
        this.collect_count = collect_count;
    }
}
