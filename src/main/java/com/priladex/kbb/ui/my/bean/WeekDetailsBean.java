/*
 * Models one class's week of works as nested mutable holders: a class name and a list of days,
 * each day pairing a DayBean of name and timestamp with its work items. Work items hold counts,
 * names and picture strings. They also hold two loosely typed members, an Object content and a
 * wildcard image list, whose element types the class does not fix. Nothing here computes or
 * validates values.
 */
package com.priladex.kbb.ui.my.bean;

import java.util.List;

public class WeekDetailsBean {

    private String class_name;
    /**
     * Null until setDay_list runs. getDay_list returns this same reference, so callers that modify
     * it change the bean.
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
     * Separate from VideoHomeworkBean.DayListBean despite the matching name and shape; the two
     * types are not interchangeable.
     */
    public static class DayListBean {

        private DayBean day;
        private List<WorkListBean> work_list;

        public DayBean getDay() {
            return day;
        }

        public void setDay(DayBean day) {
            this.day = day;
        }

        public List<WorkListBean> getWork_list() {
            return work_list;
        }

        public void setWork_list(List<WorkListBean> work_list) {
            this.work_list = work_list;
        }

        public static class DayBean {

            private String day_name;
            /**
             * An int, so values above 2147483647 cannot be stored; day_name is independent of it.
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
         * Unlike the homework work item, this one carries video counts, a score, and untyped
         * content and images instead of submission counts.
         */
        public static class WorkListBean {

            private int kindergarten_video_id;
            private String litpic;
            private String video_name;
            private int video_zan_count;
            private int video_collect_count;
            private String category_name;
            private String category_work_image;
            private String teacher_litpic;
            private String teacher_name;
            /**
             * Declared as Object, so it can hold any value, such as a String, a map or null.
             * Callers must test its runtime type before casting, or a ClassCastException follows.
             */
            private Object work_content;
            /**
             * Stored as any int; no set of values is defined here, so its meaning lies with the
             * code that reads it.
             */
            private int work_finish_type;
            /**
             * The counts and score are plain ints with no range or ordering checks. A
             * work_complete_count of 5 with a work_zan_count of 0, or a negative score, is stored
             * unchanged.
             */
            private int work_zan_count;
            private int work_complete_count;
            private int work_score;
            /**
             * As a List<?>, elements come back only as Object, and only null can be added through
             * this reference; setWork_images accepts a list of any element type.
             */
            private List<?> work_images;

            public int getKindergarten_video_id() {
                return kindergarten_video_id;
            }

            public void setKindergarten_video_id(int kindergarten_video_id) {
                this.kindergarten_video_id = kindergarten_video_id;
            }

            public String getLitpic() {
                return litpic;
            }

            public void setLitpic(String litpic) {
                this.litpic = litpic;
            }

            public String getVideo_name() {
                return video_name;
            }

            public void setVideo_name(String video_name) {
                this.video_name = video_name;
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

            public String getCategory_work_image() {
                return category_work_image;
            }

            public void setCategory_work_image(String category_work_image) {
                this.category_work_image = category_work_image;
            }

            public String getTeacher_litpic() {
                return teacher_litpic;
            }

            public void setTeacher_litpic(String teacher_litpic) {
                this.teacher_litpic = teacher_litpic;
            }

            public String getTeacher_name() {
                return teacher_name;
            }

            public void setTeacher_name(String teacher_name) {
                this.teacher_name = teacher_name;
            }

            public Object getWork_content() {
                return work_content;
            }

            public void setWork_content(Object work_content) {
                this.work_content = work_content;
            }

            public int getWork_finish_type() {
                return work_finish_type;
            }

            public void setWork_finish_type(int work_finish_type) {
                this.work_finish_type = work_finish_type;
            }

            public int getWork_zan_count() {
                return work_zan_count;
            }

            public void setWork_zan_count(int work_zan_count) {
                this.work_zan_count = work_zan_count;
            }

            public int getWork_complete_count() {
                return work_complete_count;
            }

            public void setWork_complete_count(int work_complete_count) {
                this.work_complete_count = work_complete_count;
            }

            public int getWork_score() {
                return work_score;
            }

            public void setWork_score(int work_score) {
                this.work_score = work_score;
            }

            public List<?> getWork_images() {
                return work_images;
            }

            /**
             * Keeps the passed list itself, so a caller that later changes it also alters this
             * bean's image list.
             */
            public void setWork_images(List<?> work_images) {
                this.work_images = work_images;
            }
        }
    }
}
