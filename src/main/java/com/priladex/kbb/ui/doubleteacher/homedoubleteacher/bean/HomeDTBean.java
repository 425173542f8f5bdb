/*
 * Holds one video item of the double-teacher home list: cover images, name, like count, category,
 * a try flag and the video id, all mirroring response keys.
 */
package com.priladex.kbb.ui.doubleteacher.homedoubleteacher.bean;

/**
 * One item of the /doubleTeacher/getIndexList response.
 */
public class HomeDTBean {
    private String litpic;
    private String category_video_image;
    private String video_name;
    private int video_zan_count;
    private String category_name;
    /**
     * Kept as a raw integer flag.
     */
    private int video_is_try;
    /**
     * Numeric id, unlike several other ids in these beans that are Strings.
     */
    private int kindergarten_video_id;

    public String getLitpic() {
        return litpic;
    }

    public String getCategory_video_image() {
        return category_video_image;
    }

    public String getVideo_name() {
        return video_name;
    }

    public int getVideo_zan_count() {
        return video_zan_count;
    }

    public String getCategory_name() {
        return category_name;
    }

    public int getVideo_is_try() {
        return video_is_try;
    }

    public int getKindergarten_video_id() {
        return kindergarten_video_id;
    }
}
