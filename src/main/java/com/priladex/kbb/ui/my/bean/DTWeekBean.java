/*
 * Represents a class's week as a class name plus a list of days, each day holding a DayBean (an
 * int timestamp and a day_name string) and a work_list. The same day structure appears in
 * DoubleTeacherWeekBean, but here work_list is typed List<?>, so its elements carry no declared
 * type and callers must cast whatever they read from it.
 */
package com.priladex.kbb.ui.my.bean;

import java.util.List;

public class DTWeekBean {

    private String class_name;
    private List<DayListBean> day_list;

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public List<DayListBean> getDay_list() {
        return day_list;
    }

    public void setDay_list(List<DayListBean> day_list) {
        this.day_list = day_list;
    }

    public static class DayListBean {
        /**
         * day : {"timestamp":1559232000,"day_name":"06"}
         * work_list : null
         */

        private DayBean day;
        /**
         * Wildcard-typed, so items can only be read as Object; the sample in the comment above
         * shows it as null, so check before iterating.
         */
        private List<?> work_list;

        public DayBean getDay() {
            return day;
        }

        public void setDay(DayBean day) {
            this.day = day;
        }

        public List<?> getWork_list() {
            return work_list;
        }

        public void setWork_list(List<?> work_list) {
            this.work_list = work_list;
        }

        public static class DayBean {
            /**
             * timestamp : 1559232000
             * day_name : 06
             */

            private int timestamp;
            private String day_name;

            public int getTimestamp() {
                return timestamp;
            }

            public void setTimestamp(int timestamp) {
                this.timestamp = timestamp;
            }

            public String getDay_name() {
                return day_name;
            }

            public void setDay_name(String day_name) {
                this.day_name = day_name;
            }
        }
    }
}
