/*
 * Holds the double-teacher home categories for one kindergarten. Each category carries its name,
 * its id and a list of CategorySpecialListBean entries.
 */
package com.priladex.kbb.ui.doubleteacher.homedoubleteacher.bean;

import com.priladex.kbb.ui.doubleteacher.bean.CategorySpecialListBean;

import java.util.List;

/**
 * Data of the /doubleTeacher/getIndexCategoryList response.
 */
public class HomeDTClassifyBean {
    /**
     * An int here, while the detail bean stores kindergarten_id as a String.
     */
    private int kindergarten_id;
    private List<CategoryListBean> category_list;

    public int getKindergarten_id() {
        return kindergarten_id;
    }

    public List<CategoryListBean> getCategory_list() {
        return category_list;
    }

    public static class CategoryListBean {
        private String category_name;
        /**
         * The category id is kept as a String.
         */
        private String kindergarten_video_category_id;
        /**
         * Entries of the shared CategorySpecialListBean type, nested under each category.
         */
        private List<CategorySpecialListBean> category_special_list;

        public String getCategory_name() {
            return category_name;
        }

        public String getKindergarten_video_category_id() {
            return kindergarten_video_category_id;
        }

        public List<CategorySpecialListBean> getCategory_special_list() {
            return category_special_list;
        }
    }
}
