/*
 * Holds a year and month as ints and week_list, a list of WeekListBean entries each with an int
 * week_name, an int is_click and a boolean isSelect. isSelect is absent from the sample in the
 * class comment and starts false.
 */
package com.priladex.kbb.ui.my.bean;

import java.util.List;

public class HomeworkYearsBean {

    /**
     * year : 2019
     * month : 5
     * week_list : [{"week_name":0,"is_click":1},{"week_name":0,"is_click":1},{"week_name":0,"is_click":1},{"week_name":0,"is_click":1},{"week_name":0,"is_click":1},{"week_name":0,"is_click":1},{"week_name":0,"is_click":1},{"week_name":0,"is_click":1},{"week_name":0,"is_click":1},{"week_name":0,"is_click":1},{"week_name":0,"is_click":1},{"week_name":0,"is_click":1}]
     */

    private int year;
    private int month;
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
         * week_name : 0
         * is_click : 1
         */

        private int week_name;
        /**
         * Not part of the sample data; starts false and changes only through setSelect, so it
         * keeps selection state apart from is_click.
         */
        private boolean isSelect;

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

        /**
         * Returns the field declared at the end of the class; the sample sets it to 1 for every
         * week.
         */
        public int getIs_click() {
            return is_click;
        }

        public void setIs_click(int is_click) {
            this.is_click = is_click;
        }

        private int is_click;
    }
}
