/*
 * Holds six values for one catalogue entry, five ints and one long, play_time, with a getter and
 * setter for each and no logic between them. Unset numeric fields read 0 and the name reads null.
 */
package com.priladex.kbb.ui.principalaid.bean;

public class PrincicpalClassBean {

    private int kindergarten_gang_course_catalogue_id;
    private String kindergarten_gang_course_catalogue_name;
    private int view;
    /**
     * play_time is the only long here; passing it to code that expects an int needs an explicit
     * narrowing cast.
     */
    private long play_time;
    /**
     * isBegin and apiType accept any int; nothing here limits them to particular values, and both
     * read 0 until set.
     */
    private int isBegin;
    private int apiType;

    public int getKindergarten_gang_course_catalogue_id() {
        return kindergarten_gang_course_catalogue_id;
    }

    public void setKindergarten_gang_course_catalogue_id(int kindergarten_gang_course_catalogue_id) {
        this.kindergarten_gang_course_catalogue_id = kindergarten_gang_course_catalogue_id;
    }

    public String getKindergarten_gang_course_catalogue_name() {
        return kindergarten_gang_course_catalogue_name;
    }

    public void setKindergarten_gang_course_catalogue_name(String kindergarten_gang_course_catalogue_name) {
        this.kindergarten_gang_course_catalogue_name = kindergarten_gang_course_catalogue_name;
    }

    public int getView() {
        return view;
    }

    public void setView(int view) {
        this.view = view;
    }

    public long getPlay_time() {
        return play_time;
    }

    public void setPlay_time(long play_time) {
        this.play_time = play_time;
    }

    public int getIsBegin() {
        return isBegin;
    }

    public void setIsBegin(int isBegin) {
        this.isBegin = isBegin;
    }

    public int getApiType() {
        return apiType;
    }

    public void setApiType(int apiType) {
        this.apiType = apiType;
    }
}
