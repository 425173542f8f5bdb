/*
 * Holds one quarter within a video category: its numeric id, its display name and the name of the
 * category it belongs to. There is no link to a category id, only the category name string.
 */
package com.priladex.kbb.ui.classify.bean;

public class ClassifyQuarterBean {

    private int video_quarter_id;//季度id
    private String video_quarter_name;//季度名称
    /**
     * Null until set; stored as a name, not an id, so matching it to a category means comparing
     * text.
     */
    private String parent_video_category_name;//所属分类

    public String getParent_video_category_name() {
        return parent_video_category_name;
    }

    public void setParent_video_category_name(String parent_video_category_name) {
        this.parent_video_category_name = parent_video_category_name;
    }

    public int getVideo_quarter_id() {
        return video_quarter_id;
    }

    public void setVideo_quarter_id(int video_quarter_id) {
        this.video_quarter_id = video_quarter_id;
    }

    public String getVideo_quarter_name() {
        return video_quarter_name;
    }

    public void setVideo_quarter_name(String video_quarter_name) {
        this.video_quarter_name = video_quarter_name;
    }
}
