/*
 * Holds two integer flags and a list of image entries, each with an id, an image URL, a sort value
 * and a creation time; it has only getters and setters, and none of them checks, copies or orders
 * anything.
 */
package com.priladex.kbb.ui.home;

import java.util.List;

public class CheckActBean {

    /**
     * The meaning of the values of these two flags is not defined in this class; callers decide
     * what each number means.
     */
    private int is_show_activity;
    private int is_open_activity;
    /**
     * Stays null until setActivity_images is called, and the getter returns the stored list
     * itself, so changes made through it show up here.
     */
    private List<ActivityImagesBean> activity_images;

    public int getIs_show_activity() {
        return is_show_activity;
    }

    public void setIs_show_activity(int is_show_activity) {
        this.is_show_activity = is_show_activity;
    }

    public int getIs_open_activity() {
        return is_open_activity;
    }

    public void setIs_open_activity(int is_open_activity) {
        this.is_open_activity = is_open_activity;
    }

    public List<ActivityImagesBean> getActivity_images() {
        return activity_images;
    }

    public void setActivity_images(List<ActivityImagesBean> activity_images) {
        this.activity_images = activity_images;
    }

    public static class ActivityImagesBean {

        private int create_time;
        private int activity_image_id;
        private String image_url;
        /**
         * Nothing here sorts the list by this value; any ordering has to be done by the code that
         * reads the list.
         */
        private int sort;

        public int getActivity_image_id() {
            return activity_image_id;
        }

        public void setActivity_image_id(int activity_image_id) {
            this.activity_image_id = activity_image_id;
        }

        public int getCreate_time() {
            return create_time;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }
}
