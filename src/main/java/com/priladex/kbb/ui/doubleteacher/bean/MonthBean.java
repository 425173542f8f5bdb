/*
 * Holds one month of double-teacher lessons: year, month, class name and one entry per week.
 * Fields mirror the response keys and are read-only.
 */
package com.priladex.kbb.ui.doubleteacher.bean;

import java.util.List;

/**
 * Data of the /doubleTeacher/listDoubleTeacherMonth response.
 */
public class MonthBean {
    private List<WeekListBean> week_list;
    private int year;
    private int month;
    private String class_name;

    public List<WeekListBean> getWeek_list() {
        return week_list;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public String getClass_name() {
        return class_name;
    }

    public static class WeekListBean {
        private int begin;
        /**
         * A number, not a label, despite the name.
         */
        private int week_name;
        private int play_count;

        public int getBegin() {
            return begin;
        }

        public int getWeek_name() {
            return week_name;
        }

        public int getPlay_count() {
            return play_count;
        }
    }
}
