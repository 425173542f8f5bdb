/*
 * Holds one subject category entry for the all and featured content lists: a list position, a
 * category id kept as a string, a numeric teacher id and a display name, each read and written
 * through plain getters and setters with no checks.
 */
package com.priladex.kbb.ui.doubleteacher.bean;

//科目分类，全部和特色内容
public class CategorySpecialListBean {
    /**
     * Starts at 0, the same value an int field would get anyway; setPosition overwrites it freely.
     */
    private int position=0;
    private String kindergarten_video_category_id;
    private int kindergarten_video_teacher_id;
    private String teacher_special_name;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getKindergarten_video_category_id() {
        return kindergarten_video_category_id;
    }

    public void setKindergarten_video_category_id(String kindergarten_video_category_id) {
        this.kindergarten_video_category_id = kindergarten_video_category_id;
    }

    public int getKindergarten_video_teacher_id() {
        return kindergarten_video_teacher_id;
    }

    public void setKindergarten_video_teacher_id(int kindergarten_video_teacher_id) {
        this.kindergarten_video_teacher_id = kindergarten_video_teacher_id;
    }

    public String getTeacher_special_name() {
        return teacher_special_name;
    }

    public void setTeacher_special_name(String teacher_special_name) {
        this.teacher_special_name = teacher_special_name;
    }


}
