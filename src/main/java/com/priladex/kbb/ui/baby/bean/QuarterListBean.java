/*
 * One episode in a quarter list: its id and name, the video source string, the cover litpic, and
 * the episodes label, which is a String rather than a number.
 */
package com.priladex.kbb.ui.baby.bean;

/**
 * Element of VideoDetailBean.list.
 */
public class QuarterListBean {
    private String video_id;
    private String name;
    private String video;
    private String litpic;
    private String episodes;

    public String getVideo_id() {
        return video_id;
    }

    public String getName() {
        return name;
    }

    public String getVideo() {
        return video;
    }

    public String getLitpic() {
        return litpic;
    }

    public String getEpisodes() {
        return episodes;
    }
}
