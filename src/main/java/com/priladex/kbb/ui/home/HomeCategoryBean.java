/*
 * Read-only category with name, image and category_is_red, all strings. category_is_red is text,
 * not a boolean, so any flag test must compare string values.
 */
package com.priladex.kbb.ui.home;

/**
 * Category item shown by HomeCategoryAdapter.
 */
public class HomeCategoryBean {
    private String category_is_red;
    private String category_name;
    private String category_image;

    public String getCategory_is_red() {
        return category_is_red;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getCategory_image() {
        return category_image;
    }
}
