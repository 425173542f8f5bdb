/*
 * Models a week for one class: a class name and a list of days, each holding its label, a
 * timestamp and that day's videos. The types nest as DTWeekBase, then DayListBean, then DayBean
 * and VideoListBean. They are plain getter and setter holders with no logic. Every list or object
 * field stays null until set, so readers must check each level before going deeper.
 */
package com.priladex.kbb.ui.doubleteacher.main.base;

import java.util.List;

public class DTWeekBase {

    /**
     * class_name : 托二班
     */

    private String class_name;
    /**
     * One entry per day, in the order the list was given; null rather than empty when unset.
     */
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

    /**
     * Pairs one day header with that day's videos; either can be null on its own.
     */
    public static class DayListBean {
        /**
         * day : {"day_name":"周四","timestamp":"1557158400"}
         */

        private DayBean day;
        private List<VideoListBean> video_list;

        public DayBean getDay() {
            return day;
        }

        public void setDay(DayBean day) {
            this.day = day;
        }

        public List<VideoListBean> getVideo_list() {
            return video_list;
        }

        public void setVideo_list(List<VideoListBean> video_list) {
            this.video_list = video_list;
        }

        /**
         * Day label and time for one DayListBean, both kept as text.
         */
        public static class DayBean {
            /**
             * day_name : 周四
             * timestamp : 1557158400
             */

            private String day_name;
            /**
             * Kept as a String, so callers must parse it before comparing or formatting dates.
             */
            private String timestamp;

            public String getDay_name() {
                return day_name;
            }

            public void setDay_name(String day_name) {
                this.day_name = day_name;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public void setTimestamp(String timestamp) {
                this.timestamp = timestamp;
            }
        }

        /**
         * Has fewer fields than the video types in DTVideoPlBase, with no work, date parts or
         * member values, so it cannot stand in for them.
         */
        public static class VideoListBean {
            /**
             * kindergarten_video_id : 40
             * video_name : 面对面
             * video_zan_count : 5
             * video_collect_count : 3
             * category_name : 健康
             * teacher_content : 我在这里讲解什么什么的
             */

            private int kindergarten_video_id;
            private String video_name;
            /**
             * Stored as the string given; nothing here checks its form.
             */
            private String video_url;
            private String litpic;
            /**
             * Both counts are plain ints and read 0 when never set.
             */
            private int video_zan_count;
            private int video_collect_count;
            private String category_name;
            private String category_video_image;
            private String teacher_name;
            private String teacher_litpic;
            /**
             * Free text kept as given, alongside the teacher name and picture fields above.
             */
            private String teacher_content;

            public int getKindergarten_video_id() {
                return kindergarten_video_id;
            }

            public void setKindergarten_video_id(int kindergarten_video_id) {
                this.kindergarten_video_id = kindergarten_video_id;
            }

            public String getVideo_name() {
                return video_name;
            }

            public void setVideo_name(String video_name) {
                this.video_name = video_name;
            }

            public String getVideo_url() {
                return video_url;
            }

            public void setVideo_url(String video_url) {
                this.video_url = video_url;
            }

            public String getLitpic() {
                return litpic;
            }

            public void setLitpic(String litpic) {
                this.litpic = litpic;
            }

            public int getVideo_zan_count() {
                return video_zan_count;
            }

            public void setVideo_zan_count(int video_zan_count) {
                this.video_zan_count = video_zan_count;
            }

            public int getVideo_collect_count() {
                return video_collect_count;
            }

            public void setVideo_collect_count(int video_collect_count) {
                this.video_collect_count = video_collect_count;
            }

            public String getCategory_name() {
                return category_name;
            }

            public void setCategory_name(String category_name) {
                this.category_name = category_name;
            }

            public String getCategory_video_image() {
                return category_video_image;
            }

            public void setCategory_video_image(String category_video_image) {
                this.category_video_image = category_video_image;
            }

            public String getTeacher_name() {
                return teacher_name;
            }

            public void setTeacher_name(String teacher_name) {
                this.teacher_name = teacher_name;
            }

            public String getTeacher_litpic() {
                return teacher_litpic;
            }

            public void setTeacher_litpic(String teacher_litpic) {
                this.teacher_litpic = teacher_litpic;
            }

            public String getTeacher_content() {
                return teacher_content;
            }

            public void setTeacher_content(String teacher_content) {
                this.teacher_content = teacher_content;
            }
        }
    }

}
