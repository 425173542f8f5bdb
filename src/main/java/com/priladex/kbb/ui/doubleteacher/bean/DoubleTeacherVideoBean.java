/*
 * Carries the fields of one video entry. Every field except id is a String, so numeric-looking
 * values such as views or the ids must be parsed by callers. Getters and setters store and return
 * values as given, with no validation.
 */
package com.priladex.kbb.ui.DoubleTeacher.bean;

public class DoubleTeacherVideoBean {
    /**
     * String identifier kept apart from the int id below; nothing here ties the two together.
     */
    private String teacher_video_id;
    private String litpic;
    /**
     * The only int field, so it defaults to 0 when unset, while the String fields default to null.
     */
    private int id;
    private String video_src;
    private String name;
    /**
     * study_time and week are kept as raw strings; no date or week parsing happens here.
     */
    private String study_time;
    private String week;
    /**
     * A String count, so parse it before doing arithmetic or sorting: as text, "9" sorts after
     * "10".
     */
    private String views;
    private String teacher_video_category_id;
    private String teacher_video_teach_id;
    private String class_text;
    private String category_name;

    public String getTeacher_video_id() {
        return teacher_video_id;
    }

    public void setTeacher_video_id(String teacher_video_id) {
        this.teacher_video_id = teacher_video_id;
    }

    public String getLitpic() {
        return litpic;
    }

    public void setLitpic(String litpic) {
        this.litpic = litpic;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVideo_src() {
        return video_src;
    }

    public void setVideo_src(String video_src) {
        this.video_src = video_src;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStudy_time() {
        return study_time;
    }

    public void setStudy_time(String study_time) {
        this.study_time = study_time;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public String getTeacher_video_category_id() {
        return teacher_video_category_id;
    }

    public void setTeacher_video_category_id(String teacher_video_category_id) {
        this.teacher_video_category_id = teacher_video_category_id;
    }

    public String getTeacher_video_teach_id() {
        return teacher_video_teach_id;
    }

    public void setTeacher_video_teach_id(String teacher_video_teach_id) {
        this.teacher_video_teach_id = teacher_video_teach_id;
    }

    public String getClass_text() {
        return class_text;
    }

    public void setClass_text(String class_text) {
        this.class_text = class_text;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }
}
