/*
 * Groups four parts of one response: a category list, one recommend_category object, and two album
 * lists, recommend and hot. Every part is a read-only nested type. Any list or object that is not
 * filled in is null rather than empty, so readers must check before iterating.
 */
package com.priladex.kbb.ui.listen.bean;

import java.util.List;

/**
 * Data of the /music response.
 */
public class ListenHomeBean {
    private List<CategoryBean> category;
    private RecommendCategoryBean recommend_category;
    private List<RecommendBean> recommend;
    private List<HotBean> hot;

    public List<CategoryBean> getCategory() {
        return category;
    }

    public RecommendCategoryBean getRecommend_category() {
        return recommend_category;
    }

    public List<RecommendBean> getRecommend() {
        return recommend;
    }

    public List<HotBean> getHot() {
        return hot;
    }

    /**
     * Here album_category_id is a String, while the album ids in the other nested types are ints.
     */
    public static class CategoryBean {
        private String name;
        private String imgurl;
        private String album_category_id;

        public String getName() {
            return name;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getAlbum_category_id() {
            return album_category_id;
        }
    }

    /**
     * Has the same fields as HotBean but is a distinct type, so the two lists cannot be assigned
     * to each other.
     */
    public static class RecommendBean {
        private int album_id;
        private String name;
        private String logo;

        public int getAlbum_id() {
            return album_id;
        }

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }
    }

    public static class HotBean {
        private int album_id;
        private String name;
        private String logo;

        public int getAlbum_id() {
            return album_id;
        }

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }
    }

    /**
     * A single object rather than a list, holding one category name and one image.
     */
    public static class RecommendCategoryBean {
        private String category_name;
        private String category_image;

        public String getCategory_name() {
            return category_name;
        }

        public String getCategory_image() {
            return category_image;
        }
    }
}
