/*
 * Models a class's homework over a span of days, together with a separate list of classes.
 * day_list holds one DayListBean per day, each pairing a DayBean (int timestamp, day_name string)
 * with work_list, that day's assignments; each WorkListBean holds several int ids, display
 * strings, counts, a work_score code and a list of WorkImagesBean. class_list holds ClassListBean
 * rows with a name and an int select value. Unset lists and strings read null and unset ints read
 * 0.
 */
package com.priladex.kbb.ui.my.bean;

import java.util.List;

public class HomeworkListBean {

    /**
     * Single class name for the whole object; each ClassListBean keeps its own class_name, and
     * nothing here links the two.
     */
    private String class_name;
    private List<DayListBean> day_list;
    /**
     * Independent of day_list; its order and size have no tie to the days.
     */
    private List<ClassListBean> class_list;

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

    public List<ClassListBean> getClass_list() {
        return class_list;
    }

    public void setClass_list(List<ClassListBean> class_list) {
        this.class_list = class_list;
    }

    public static class DayListBean {
        /**
         * day : {"timestamp":1559116800,"day_name":"04"}
         */

        private DayBean day;
        /**
         * Null until set, so check before iterating.
         */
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

        /**
         * Same shape as the DayBean classes in DTWeekBean and DoubleTeacherWeekBean, but a
         * distinct type, so values cannot be passed between them without copying fields.
         */
        public static class DayBean {
            /**
             * timestamp : 1559116800
             * day_name : 04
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
         * Holds three separate int ids, kindergarten_video_id, kindergarten_video_work_id and
         * user_video_id; the sample in the comment shows user_video_id as 0, the same value an
         * unset int reads.
         */
        public static class WorkListBean {
            /**
             * kindergarten_video_id : 6
             * kindergarten_video_work_id : 5
             * user_video_id : 0
             * video_name : 课程名称
             * category_name : 回放
             * work_content :
             * work_finish_type :
             * work_zan_count : 0
             * work_complete_count : 0
             * work_score : 1
             * work_images : []
             */

            private int kindergarten_video_id;
            private int kindergarten_video_work_id;
            private int user_video_id;
            /**
             * video_name, litpic, category_name and the teacher strings are independent of one
             * another and null until set.
             */
            private String video_name;
            private String litpic;
            private String category_name;
            private String category_work_image;
            private String teacher_name;
            private String teacher_litpic;
            /**
             * Typed Object, so whatever the source provides is kept as is (the sample shows it
             * empty); callers must check its runtime type before treating it as text.
             */
            private Object work_content;
            /**
             * An int code whose values are not listed here; the sample leaves it blank.
             */
            private int work_finish_type;
            private int work_zan_count;
            private int work_complete_count;
            /** 0 未评  1 未做评 2 已评*/
            private int work_score;
            /**
             * Each entry wraps one image string; the sample shows an empty list.
             */
            private List<WorkImagesBean> work_images;
            /**
             * Not in the sample; an int that reads 0 when never set.
             */
            private int begin;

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

            /**
             * Backed by the video_zan_count and video_collect_count fields declared further down;
             * where a field sits in a Java class does not affect these accessors.
             */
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

            private int video_zan_count;
            private int video_collect_count;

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

            /**
             * Returns the raw code from the field comment, 0, 1 or 2; nothing here maps it to
             * text, and an unset row reads 0.
             */
            public int getWork_score() {
                return work_score;
            }

            public void setWork_score(int work_score) {
                this.work_score = work_score;
            }

            public int getKindergarten_video_work_id() {
                return kindergarten_video_work_id;
            }

            public void setKindergarten_video_work_id(int kindergarten_video_work_id) {
                this.kindergarten_video_work_id = kindergarten_video_work_id;
            }

            public int getUser_video_id() {
                return user_video_id;
            }

            public void setUser_video_id(int user_video_id) {
                this.user_video_id = user_video_id;
            }

            public int getBegin() {
                return begin;
            }

            public void setBegin(int begin) {
                this.begin = begin;
            }

            public List<WorkImagesBean> getWork_images() {
                return work_images;
            }

            public void setWork_images(List<WorkImagesBean> work_images) {
                this.work_images = work_images;
            }

            /**
             * Holds one image string per entry in work_images.
             */
            public static class WorkImagesBean {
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

    /**
     * One entry in class_list; select is a plain int and nothing here limits it to any range.
     */
    public static class ClassListBean {
        private String class_name;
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
}
