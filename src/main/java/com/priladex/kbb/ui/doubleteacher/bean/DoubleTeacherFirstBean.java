/*
 * Holds the home screen data for the double-teacher section: the month label, the current class,
 * the days of this week, teacher cards, today's lessons and the classes the user can switch to.
 * There are only getters, so values come from a parser that maps response keys onto these exact
 * field names. Renaming a field breaks that mapping.
 */
package com.priladex.kbb.ui.DoubleTeacher.bean;

import java.util.List;

/**
 * Data of the /DoubleTeacher/Index/home response.
 */
public class DoubleTeacherFirstBean {
    private String date;//所在月份，如 2019年03月
    private String class_name;//当前班级
    private List<DayBean> week;//本周每天
    private TeacherBean teacher;//老师信息
    private List<StudyBean> study;//当天的课程
    private List<ClassArrayBean> class_array;//可选班级

    public String getDate() {
        return date;
    }

    public String getClass_name() {
        return class_name;
    }

    public List<DayBean> getWeek() {
        return week;
    }

    public TeacherBean getTeacher() {
        return teacher;
    }

    public List<StudyBean> getStudy() {
        return study;
    }

    public List<ClassArrayBean> getClass_array() {
        return class_array;
    }

    /**
     * Wraps the teacher cards in a single list field instead of exposing them directly.
     */
    public static class TeacherBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One teacher card. All four values are strings shown as delivered.
         */
        public static class ListBean {
            private String title;
            private String sub_title;
            private String desc;
            private String imgurl;

            public String getTitle() {
                return title;
            }

            public String getSub_title() {
                return sub_title;
            }

            public String getDesc() {
                return desc;
            }

            public String getImgurl() {
                return imgurl;
            }
        }
    }

    /**
     * One day of the current week. status is a raw integer, and study_time is kept as text.
     */
    public static class DayBean {
        private String title;
        private int status;
        private String study_time;

        public String getTitle() {
            return title;
        }

        public int getStatus() {
            return status;
        }

        public String getStudy_time() {
            return study_time;
        }
    }

    /**
     * A selectable class. Its id is kept as a String.
     */
    public static class ClassArrayBean {
        private String name;
        private String teacher_video_class_id;

        public String getName() {
            return name;
        }

        public String getTeacher_video_class_id() {
            return teacher_video_class_id;
        }
    }

    /**
     * One lesson for the day. views and begin are integers, while the video id is a String.
     */
    public static class StudyBean {
        private String category_name;
        private String name;
        private int views;
        private String litpic;
        private int begin;
        private String teacher_video_id;

        public String getCategory_name() {
            return category_name;
        }

        public String getName() {
            return name;
        }

        public int getViews() {
            return views;
        }

        public String getLitpic() {
            return litpic;
        }

        public int getBegin() {
            return begin;
        }

        public String getTeacher_video_id() {
            return teacher_video_id;
        }
    }
}
