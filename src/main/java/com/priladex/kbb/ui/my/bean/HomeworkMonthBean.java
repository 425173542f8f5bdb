/*
 * Holds one month of homework summaries: year and month as strings, a class_name, and week_list,
 * one WeekListBean per week with an int week_name, an int begin and two int counts. The sample in
 * the class comment shows six week entries, the first with begin 0 and the rest nonzero, so code
 * reading begin sees 0 both in real data and for an unset field.
 */
package com.priladex.kbb.ui.my.bean;

import java.util.List;

public class HomeworkMonthBean {

    /**
     * year : 2019
     * month : 3
     * week_list : [{"week_name":0,"begin":0,"zan_count":0,"complete_count":0},{"week_name":0,"begin":1552492800,"zan_count":0,"complete_count":0},{"week_name":0,"begin":1553097600,"zan_count":0,"complete_count":0},{"week_name":0,"begin":1553702400,"zan_count":0,"complete_count":0},{"week_name":0,"begin":1554307200,"zan_count":0,"complete_count":0},{"week_name":0,"begin":1554912000,"zan_count":0,"complete_count":0}]
     */

    private String year;
    /**
     * Stored as a String here although HomeworkYearsBean stores month as an int, so values from
     * the two classes need converting before they are compared.
     */
    private String month;
    private String class_name;
    private List<WeekListBean> week_list;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public List<WeekListBean> getWeek_list() {
        return week_list;
    }

    public void setWeek_list(List<WeekListBean> week_list) {
        this.week_list = week_list;
    }

    public static class WeekListBean {
        /**
         * week_name : 0
         * begin : 0
         * zan_count : 0
         * complete_count : 0
         */

        private int week_name;
        /**
         * An int like the other three fields; 0 is a value the sample itself contains.
         */
        private int begin;
        private int zan_count;
        private int complete_count;

        public int getWeek_name() {
            return week_name;
        }

        public void setWeek_name(int week_name) {
            this.week_name = week_name;
        }

        public int getZan_count() {
            return zan_count;
        }

        public void setZan_count(int zan_count) {
            this.zan_count = zan_count;
        }

        public int getComplete_count() {
            return complete_count;
        }

        public void setComplete_count(int complete_count) {
            this.complete_count = complete_count;
        }

        public int getBegin() {
            return begin;
        }

        public void setBegin(int begin) {
            this.begin = begin;
        }
    }
}
