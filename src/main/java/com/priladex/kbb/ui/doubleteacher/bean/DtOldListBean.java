/*
 * Holds the past-lessons list: the classes the user can pick, with a selection flag, and a list of
 * past lesson entries, each carrying category cards. Field names follow the response keys, and
 * there are no setters.
 */
package com.priladex.kbb.ui.DoubleTeacher.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Data of the /DoubleTeacher/Index/old_list response.
 */
public class DtOldListBean {
    private List<ClassArrayBean> class_array;
    private List<ListBean> list;

    public List<ClassArrayBean> getClass_array() {
        return class_array;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * Java does not allow "class" as an identifier, so the field is named classX and bound to
         * the "class" key by Gson's SerializedName.
         */
        @SerializedName("class")
        private String classX;
        private String title;
        private String date;
        private String week;
        private int views;
        /**
         * The category cards shown for this entry, each with a title and image URL.
         */
        private List<CategoryListBean> category_list;
        private String study_time;

        public String getClassX() {
            return classX;
        }

        public String getTitle() {
            return title;
        }

        public String getDate() {
            return date;
        }

        public String getWeek() {
            return week;
        }

        public int getViews() {
            return views;
        }

        public List<CategoryListBean> getCategory_list() {
            return category_list;
        }

        public String getStudy_time() {
            return study_time;
        }

        public static class CategoryListBean {
            private String title;
            private String imgurl;

            public String getTitle() {
                return title;
            }

            public String getImgurl() {
                return imgurl;
            }
        }
    }

    public static class ClassArrayBean {
        private String name;
        private String teacher_video_class_id;
        /**
         * Kept as a String, not a boolean, so checks on it must compare text.
         */
        private String is_select;

        public String getName() {
            return name;
        }

        public String getTeacher_video_class_id() {
            return teacher_video_class_id;
        }

        public String getIs_select() {
            return is_select;
        }
    }
}
