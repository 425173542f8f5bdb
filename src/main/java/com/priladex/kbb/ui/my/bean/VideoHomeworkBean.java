/*
 * Models a class's video-homework data as a tree of nested mutable holders. The top object carries
 * a class name, a list of classes with a select marker, and a list of days. Each day pairs a
 * DayBean (a name and a timestamp) with its work items, and each work item holds its own list of
 * image holders. Every type only stores and returns values; nothing computes, validates or links
 * one level to another, so consistency between levels rests on whoever fills them.
 */
package com.priladex.kbb.ui.my.bean;

import java.util.List;

public class VideoHomeworkBean {

    private String class_name;
    /**
     * Both lists stay null unless a setter is called, so callers must check before iterating; an
     * empty list and an absent one are distinct states.
     */
    private List<DayListBean> day_list;
    private List<ClassListBean> class_list;

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    /**
     * Returns the stored reference itself, so adding to or removing from the returned list changes
     * this bean's contents.
     */
    public List<DayListBean> getDay_list() {
        return day_list;
    }

    public void setDay_list(List<DayListBean> day_list) {
        this.day_list = day_list;
    }

    public List<ClassListBean> getClass_list() {
        return class_list;
    }

    public void setClass_list(List<ClassListBean> class_list) {
        this.class_list = class_list;
    }

    /**
     * Static nested, so instances are created without an enclosing VideoHomeworkBean. This
     * class_name is separate from the outer class_name and nothing compares them.
     */
    public static class ClassListBean{

        private String class_name;
        /**
         * An int rather than a boolean, so any value can be stored. The class gives no meaning to
         * particular values and does not keep only one entry selected.
         */
        private int select;

        public int getSelect() {
            return select;
        }

        public void setSelect(int select) {
            this.select = select;
        }

        public String getClass_name() {
            return class_name;
        }

        public void setClass_name(String class_name) {
            this.class_name = class_name;
        }
    }

    /**
     * This DayListBean and its DayBean and WorkListBean are distinct types from the same-named
     * nested classes in WeekDetailsBean. Values of one cannot be assigned to the other, even
     * though DayBean has identical fields in both.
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
             * An int, so the largest storable timestamp is 2147483647; day_name is stored beside
             * it and is not derived from it.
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

        public static class WorkListBean {

            private int kindergarten_video_id;
            private int planet_id;
            private int planet_work_id;
            /**
             * planet_work_type and planet_work_status are plain ints with no range check, and the
             * class gives no meaning to their values.
             */
            private int planet_work_type;
            private String planet_work_litpic;
            private String planet_work_title;
            private String planet_work_content;
            private int planet_work_status;
            private String planet_work_category_icon;
            private String planet_work_category_name;
            private String curriculum_source;
            /**
             * The two counts are stored independently and no check ties have_submit_count to
             * all_submit_count, so 12 submitted against 10 total would be kept as given.
             */
            private int all_submit_count;
            private int have_submit_count;
            /**
             * Stored as an int like the day timestamp, with the same 2147483647 ceiling.
             */
            private int create_time;
            private String teacher_headimg;
            private String teacher_name;
            /**
             * Null until set. Each element wraps one image string, so a work item with three
             * pictures holds three PlanetWorkImagesBean objects.
             */
            private List<PlanetWorkImagesBean> planet_work_images;

            public int getKindergarten_video_id() {
                return kindergarten_video_id;
            }

            public void setKindergarten_video_id(int kindergarten_video_id) {
                this.kindergarten_video_id = kindergarten_video_id;
            }

            public int getPlanet_id() {
                return planet_id;
            }

            public void setPlanet_id(int planet_id) {
                this.planet_id = planet_id;
            }

            public int getPlanet_work_id() {
                return planet_work_id;
            }

            public void setPlanet_work_id(int planet_work_id) {
                this.planet_work_id = planet_work_id;
            }

            public int getPlanet_work_type() {
                return planet_work_type;
            }

            public void setPlanet_work_type(int planet_work_type) {
                this.planet_work_type = planet_work_type;
            }

            public String getPlanet_work_litpic() {
                return planet_work_litpic;
            }

            public void setPlanet_work_litpic(String planet_work_litpic) {
                this.planet_work_litpic = planet_work_litpic;
            }

            public String getPlanet_work_title() {
                return planet_work_title;
            }

            public void setPlanet_work_title(String planet_work_title) {
                this.planet_work_title = planet_work_title;
            }

            public String getPlanet_work_content() {
                return planet_work_content;
            }

            public void setPlanet_work_content(String planet_work_content) {
                this.planet_work_content = planet_work_content;
            }

            public int getPlanet_work_status() {
                return planet_work_status;
            }

            public void setPlanet_work_status(int planet_work_status) {
                this.planet_work_status = planet_work_status;
            }

            public String getPlanet_work_category_icon() {
                return planet_work_category_icon;
            }

            public void setPlanet_work_category_icon(String planet_work_category_icon) {
                this.planet_work_category_icon = planet_work_category_icon;
            }

            public String getPlanet_work_category_name() {
                return planet_work_category_name;
            }

            public void setPlanet_work_category_name(String planet_work_category_name) {
                this.planet_work_category_name = planet_work_category_name;
            }

            public String getCurriculum_source() {
                return curriculum_source;
            }

            public void setCurriculum_source(String curriculum_source) {
                this.curriculum_source = curriculum_source;
            }

            public int getAll_submit_count() {
                return all_submit_count;
            }

            public void setAll_submit_count(int all_submit_count) {
                this.all_submit_count = all_submit_count;
            }

            public int getHave_submit_count() {
                return have_submit_count;
            }

            public void setHave_submit_count(int have_submit_count) {
                this.have_submit_count = have_submit_count;
            }

            public int getCreate_time() {
                return create_time;
            }

            public void setCreate_time(int create_time) {
                this.create_time = create_time;
            }

            public String getTeacher_headimg() {
                return teacher_headimg;
            }

            public void setTeacher_headimg(String teacher_headimg) {
                this.teacher_headimg = teacher_headimg;
            }

            public String getTeacher_name() {
                return teacher_name;
            }

            public void setTeacher_name(String teacher_name) {
                this.teacher_name = teacher_name;
            }

            public List<PlanetWorkImagesBean> getPlanet_work_images() {
                return planet_work_images;
            }

            /**
             * Keeps the list passed in, not a copy, so later changes the caller makes to that list
             * show through this bean.
             */
            public void setPlanet_work_images(List<PlanetWorkImagesBean> planet_work_images) {
                this.planet_work_images = planet_work_images;
            }

            /**
             * A single-field holder. An element with a null image can still sit in the list, since
             * nothing filters entries.
             */
            public static class PlanetWorkImagesBean {

                private String image;

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }
            }
        }
    }
}
