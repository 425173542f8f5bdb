/*
 * Describes one month of a lecture catalogue as a month and year pair plus a list of week entries;
 * each WeekListBean carries an int week label, an int click flag, a play count and a local
 * selection flag. The list is stored and returned as the same reference, and no getter guards
 * against a null list.
 */
package com.priladex.kbb.ui.doubleteacher.bean;

import java.util.List;

/**
 * 功能描述：讲座目录bean
 */
public class YearsBean {
    private int month;
    private int year;
    private List<WeekListBean> week_list;

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public List<WeekListBean> getWeek_list() {
        return week_list;
    }

    public void setWeek_list(List<WeekListBean> week_list) {
        this.week_list = week_list;
    }

    public static class WeekListBean {
        /**
         * Selection state lives only in this object; setSelect writes it, isSelect reads it, and
         * it defaults to false.
         */
        private boolean isSelect;
        private int week_name;
        private int is_click;
        private int play_count;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public int getWeek_name() {
            return week_name;
        }

        public void setWeek_name(int week_name) {
            this.week_name = week_name;
        }

        public int getIs_click() {
            return is_click;
        }

        public void setIs_click(int is_click) {
            this.is_click = is_click;
        }

        public int getPlay_count() {
            return play_count;
        }

        public void setPlay_count(int play_count) {
            this.play_count = play_count;
        }
    }
}
