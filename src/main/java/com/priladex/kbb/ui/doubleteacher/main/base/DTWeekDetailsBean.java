/*
 * Holds one class's week of video content as plain data: a class name plus a list of days, where
 * each day pairs a DayBean (a name and an integer timestamp) with the list of VideoListBean
 * records for that day. There is no logic beyond getters and setters, so every field stays null or
 * zero until a setter assigns it. Lists are stored and returned by reference, so changes made
 * through a returned list show up in the bean itself.
 */
package com.priladex.kbb.ui.doubleteacher.main.base;

import java.util.List;

public class DTWeekDetailsBean {

    private String class_name;
    /**
     * Null until setDay_list is called, so callers iterating it need a null check; an empty list
     * simply means no days.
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
     * One entry of day_list: the day's header data together with the videos listed under it.
     */
    public static class DayListBean {

        private DayBean day;
        /**
         * May be null or empty independently of day, so a day can exist with no videos.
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

        public static class DayBean {

            private String day_name;
            /**
             * Kept as a 32-bit int, so it cannot hold values above 2147483647; widening it to long
             * means changing the getter and setter types too.
             */
            private int timestamp;

            public String getDay_name() {
                return day_name;
            }

            public void setDay_name(String day_name) {
                this.day_name = day_name;
            }

            public int getTimestamp() {
                return timestamp;
            }

            public void setTimestamp(int timestamp) {
                this.timestamp = timestamp;
            }
        }

        /**
         * Carries the same eleven fields, with the same names and types, as
         * DoubleTeacherCategoryBean, but it is a separate type, so moving a record between the two
         * means copying each field.
         */
        public static class VideoListBean {

            /**
             * Numeric id of the video record; it reads 0 when never set.
             */
            private int kindergarten_video_id;
            private String video_name;
            private String video_url;
            private String litpic;
            /**
             * The two counts are plain ints defaulting to 0, so an unset count reads the same as a
             * real zero.
             */
            private int video_zan_count;
            private int video_collect_count;
            private String category_name;
            private String category_video_image;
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
