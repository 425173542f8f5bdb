/*
 * Event carrying the chosen teacher id (an int) and category id (a String) as passed. Nothing
 * changes them after construction, though the fields are not final.
 */
package com.priladex.kbb.event;

/**
 * EventBus 事件：选择的双师老师 id 与视频分类栏目 id
 */
public class ClassifyDialogEvent {

    private int kindergarten_video_teacher_id;
    private String kindergarten_video_category_id;

    public ClassifyDialogEvent(int kindergarten_video_teacher_id, String kindergarten_video_category_id) {
        this.kindergarten_video_teacher_id = kindergarten_video_teacher_id;
        this.kindergarten_video_category_id = kindergarten_video_category_id;
    }

    public int getKindergarten_video_teacher_id() {
        return kindergarten_video_teacher_id;
    }

    public String getKindergarten_video_category_id() {
        return kindergarten_video_category_id;
    }
}
