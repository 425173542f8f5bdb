/*
 * One diary entry with an id, text content, a day count, date, week and time strings, and attached
 * images. Here week is a String, while ConceiveRecordDetailBean keeps week as an int.
 */
package com.priladex.kbb.ui.baby.bean;

import java.util.List;

/**
 * Element of HomeType3.list.
 */
public class Diary {
    private String member_diary_id;
    private String content;
    private int day;
    private String date;
    private String week;
    private String time;
    /**
     * Each element is an img carrying the oss_imgurl, img and oss_img strings.
     */
    private List<img> img;

    public String getMember_diary_id() {
        return member_diary_id;
    }

    public String getContent() {
        return content;
    }

    public int getDay() {
        return day;
    }

    public String getDate() {
        return date;
    }

    public String getWeek() {
        return week;
    }

    public String getTime() {
        return time;
    }

    public List<img> getImg() {
        return img;
    }
}
