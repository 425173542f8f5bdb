/*
 * Read-only holder for one selected recipe: recipe_id, name, desc and oss_img. It has the same
 * fields as FoodTodayBean but is a separate type.
 */
package com.priladex.kbb.ui.bring.bean;

/**
 * Element of FoodBean.selection.
 */
public class FoodSelectionBean {
    private String recipe_id;
    private String name;
    private String desc;
    private String oss_img;

    public String getRecipe_id() {
        return recipe_id;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getOss_img() {
        return oss_img;
    }
}
