package com.priladex.kbb.ui.classify.bean;

/**
 * Holds one teacher's display data (name, description text and avatar image address), all as
 * Strings that are null until set.
 */
public class TeacherListBean {

    private String video_teacher_name;//老师的名字
    private String video_teacher_content;//老师的描述
    /**
     * An image address string, not image data; it is stored exactly as set.
     */
    private String video_teacher_litpic;//老师的头像

    public String getVideo_teacher_name() {
        return video_teacher_name;
    }

    public void setVideo_teacher_name(String video_teacher_name) {
        this.video_teacher_name = video_teacher_name;
    }

    public String getVideo_teacher_content() {
        return video_teacher_content;
    }

    public void setVideo_teacher_content(String video_teacher_content) {
        this.video_teacher_content = video_teacher_content;
    }

    public String getVideo_teacher_litpic() {
        return video_teacher_litpic;
    }

    public void setVideo_teacher_litpic(String video_teacher_litpic) {
        this.video_teacher_litpic = video_teacher_litpic;
    }
}
