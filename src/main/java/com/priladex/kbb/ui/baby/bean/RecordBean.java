/*
 * One summary row of a record list: date, number, week and attention, with member_record_id as the
 * row's identifier. Here week is a String, while the detail bean holds it as an int.
 */
package com.priladex.kbb.ui.baby.bean;

/**
 * Element of ConceiveRecordBean.list.
 */
public class RecordBean {
    private String date;
    private int number;
    private String week;
    private String attention;
    private String member_record_id;

    public String getDate() {
        return date;
    }

    public int getNumber() {
        return number;
    }

    public String getWeek() {
        return week;
    }

    public String getAttention() {
        return attention;
    }

    public String getMember_record_id() {
        return member_record_id;
    }
}
