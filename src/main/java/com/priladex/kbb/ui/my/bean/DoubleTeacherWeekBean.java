/*
 * Models a week view for one class: class_name plus day_list, where each DayListBean pairs a
 * DayBean (int timestamp and day_name string) with that day's videos in video_list. Each
 * VideoListBean carries the video's id, name, url and image, two counts, a category with its own
 * image, and a teacher's name, image and text. A caller walks day_list and then each day's
 * video_list; any list left unset is null rather than empty and needs a check before iterating.
 */
package com.priladex.kbb.ui.my.bean;

import java.util.List;

public class DoubleTeacherWeekBean {

    private String class_name;
    /**
     * Days keep whatever order the list was filled in; nothing here sorts them by timestamp.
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

    public static class DayListBean {
        /**
         * day : {"timestamp":1559232000,"day_name":"06"}
         */

        private DayBean day;
        /**
         * Holds the videos for this day; null until set.
         */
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
         * timestamp is a Java int, so it holds values only up to 2147483647; day_name stays a
         * String, which keeps the leading zero seen in the sample.
         */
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

        /**
         * One video entry for a day; kindergarten_video_id is its int identifier, and
         * video_zan_count and video_collect_count are int counts that read 0 when unset.
         */
        public static class VideoListBean {
            /**
             * kindergarten_video_id : 6
             * video_name : 双师
             * video_zan_count : 0
             * video_collect_count : 0
             * category_name : 艺术
             */

            private int kindergarten_video_id;
            private String video_name;
            /**
             * URL string kept as given; nothing here checks that it is present or well formed.
             */
            private String video_url;
            private String litpic;
            private int video_zan_count;
            private int video_collect_count;
            private String category_name;
            /**
             * Image string tied to the category, held apart from litpic.
             */
            private String category_video_image;
            /**
             * The three teacher_ fields are independent strings, so any one of them may be null
             * while the others are set.
             */
            private String teacher_name;
            private String teacher_litpic;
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
