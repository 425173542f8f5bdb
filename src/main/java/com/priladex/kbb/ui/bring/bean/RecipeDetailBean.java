/*
 * Read-only holder for one recipe's detail: image, name, description, suitable group, notes, id, a
 * collection flag, materials and steps.
 */
package com.priladex.kbb.ui.bring.bean;

/**
 * Data of the /mmsp/detail response.
 */
public class RecipeDetailBean {
    private String oss_img;
    private String name;
    private String desc;
    private String adaptive_crowd;
    private String attention;
    private String recipe_id;
    /**
     * The flag is an int, not a boolean; this class gives its values no meaning, and it defaults
     * to 0.
     */
    private int is_collection;
    /**
     * Materials and steps are single strings, so any list structure inside them is left to the
     * caller.
     */
    private String material;
    private String operation_step;

    public String getOss_img() {
        return oss_img;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getAdaptive_crowd() {
        return adaptive_crowd;
    }

    public String getAttention() {
        return attention;
    }

    public String getRecipe_id() {
        return recipe_id;
    }

    public int getIs_collection() {
        return is_collection;
    }

    public String getMaterial() {
        return material;
    }

    public String getOperation_step() {
        return operation_step;
    }
}
