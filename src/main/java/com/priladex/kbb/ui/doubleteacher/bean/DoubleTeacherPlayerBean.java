/*
 * Holds the result of a video-detail request: the selected video, its teacher and a DtOldListBean.
 * Each field has a plain getter and setter with no checks, so any field may be null or 0 if it was
 * never set.
 */
package com.priladex.kbb.ui.DoubleTeacher.bean;

public class DoubleTeacherPlayerBean {
    //播放的视频
    private int id;
    private DoubleTeacherVideoBean video;//点击播放的视频

    private DoubleTeacherFirstBean.TeacherBean teacher;//老师信息
    private DtOldListBean study;//集数

    public DoubleTeacherVideoBean getVideo() {
        return video;
    }

    public void setVideo(DoubleTeacherVideoBean video) {
        this.video = video;
    }

    public DoubleTeacherFirstBean.TeacherBean getTeacher() {
        return teacher;
    }

    public void setTeacher(DoubleTeacherFirstBean.TeacherBean teacher) {
        this.teacher = teacher;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public DtOldListBean getStudy() {
        return study;
    }

    public void setStudy(DtOldListBean study) {
        this.study = study;
    }
}
