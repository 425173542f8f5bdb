/*
 * Detail of one record: number and week as ints, a date and four free-text fields, and the
 * attached images as img items. The ints read 0 and the strings read null when they are not
 * filled.
 */
package com.priladex.kbb.ui.baby.bean;

import java.util.List;

/**
 * Data of the /conceive/record_detail response.
 */
public class ConceiveRecordDetailBean {
    private int number;
    private int week;
    private String date;
    private String attention;
    private String project;
    private String notice;
    private String impression;
    /**
     * Uses the lowercase img class from this package, the same type that Diary uses for its
     * images.
     */
    private List<img> img_list;

    public int getNumber() {
        return number;
    }

    public int getWeek() {
        return week;
    }

    public String getDate() {
        return date;
    }

    public String getAttention() {
        return attention;
    }

    public String getProject() {
        return project;
    }

    public String getNotice() {
        return notice;
    }

    public String getImpression() {
        return impression;
    }

    public List<img> getImg_list() {
        return img_list;
    }
}
