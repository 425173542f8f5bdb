/*
 * One video in a grid with a name, ids for the video and its quarter, an int view count, and the
 * cover litpic. VideoAdapter renders only the name, the view count and the cover.
 */
package com.priladex.kbb.ui.baby.bean;

/**
 * Element of ColumnBean.video_list.
 */
public class VideoBean {
    private String name;
    private String video_id;
    private String quarter_id;
    private int view;
    private String litpic;

    public String getName() {
        return name;
    }

    public String getVideo_id() {
        return video_id;
    }

    public String getQuarter_id() {
        return quarter_id;
    }

    public int getView() {
        return view;
    }

    public String getLitpic() {
        return litpic;
    }
}
