/*
 * Holder for one quarter in a category listing: the quarter's id, name, introduction and picture,
 * plus a nested list of its videos. All fields are read-only.
 */
package com.priladex.kbb.ui.baby.bean;

import java.util.List;

/**
 * One item of the /excellentSchoolGarden/getListByCate1_1 response.
 */
public class ByCateBean {
    private String quarter_name;
    private String introduce;
    private String pic;
    private List<VideosBean> videos;
    private String quarter_id;

    public String getQuarter_name() {
        return quarter_name;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getPic() {
        return pic;
    }

    public List<VideosBean> getVideos() {
        return videos;
    }

    public String getQuarter_id() {
        return quarter_id;
    }

    /**
     * Lighter than VideoBean: it carries only the name and the video_id, with no cover and no view
     * count.
     */
    public static class VideosBean {
        private String name;
        private String video_id;

        public String getName() {
            return name;
        }

        public String getVideo_id() {
            return video_id;
        }
    }
}
