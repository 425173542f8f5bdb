/*
 * Plain record for one video entry: its id, name, url, litpic, two counters, category name and
 * image, and teacher name, litpic and content. It holds the same eleven fields as
 * DTWeekDetailsBean.DayListBean.VideoListBean, yet the two classes are unrelated types, so neither
 * can be passed where the other is expected. Unset String fields read null and unset int fields
 * read 0.
 */
package com.priladex.kbb.ui.doubleteacher.main.base;

public class DoubleTeacherCategoryBean {

    /**
     * An int id; 0 is also the default, so a record whose id was never set cannot be told apart
     * from one whose id is 0.
     */
    private int kindergarten_video_id;
    private String video_name;
    private String video_url;
    private String litpic;
    /**
     * The counters have no bounds check: each setter accepts any int, including negative values.
     */
    private int video_zan_count;
    private int video_collect_count;
    private String category_name;
    private String category_video_image;
    /**
     * The teacher fields are independent strings; nothing requires them to be set together.
     */
    private String teacher_name;
    private String teacher_litpic;
    private String teacher_content;

    public int getKindergarten_video_id() {
        return kindergarten_video_id;
    }

    public void setKindergarten_video_id(int kindergarten_video_id) {
        this.kindergarten_video_id = kindergarten_video_id;
    }

    public String getVideo_name() {
        return video_name;
    }

    public void setVideo_name(String video_name) {
        this.video_name = video_name;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getLitpic() {
        return litpic;
    }

    public void setLitpic(String litpic) {
        this.litpic = litpic;
    }

    public int getVideo_zan_count() {
        return video_zan_count;
    }

    public void setVideo_zan_count(int video_zan_count) {
        this.video_zan_count = video_zan_count;
    }

    public int getVideo_collect_count() {
        return video_collect_count;
    }

    public void setVideo_collect_count(int video_collect_count) {
        this.video_collect_count = video_collect_count;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getCategory_video_image() {
        return category_video_image;
    }

    public void setCategory_video_image(String category_video_image) {
        this.category_video_image = category_video_image;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getTeacher_litpic() {
        return teacher_litpic;
    }

    public void setTeacher_litpic(String teacher_litpic) {
        this.teacher_litpic = teacher_litpic;
    }

    public String getTeacher_content() {
        return teacher_content;
    }

    public void setTeacher_content(String teacher_content) {
        this.teacher_content = teacher_content;
    }
}
