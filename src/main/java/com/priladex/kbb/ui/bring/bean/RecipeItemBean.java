/*
 * Read-only holder for one recipe list entry: recipe id, name, description, suitable group,
 * article id and two image fields.
 */
package com.priladex.kbb.ui.bring.bean;

/**
 * One item of the /mmsp response.
 */
public class RecipeItemBean {
    private String recipe_id;
    private String name;
    private String desc;
    private String adaptive_crowd;
    /**
     * img and oss_img are kept side by side; this class does not choose between them.
     */
    private String img;
    private String article_id;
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

    public String getAdaptive_crowd() {
        return adaptive_crowd;
    }

    public String getImg() {
        return img;
    }

    public String getArticle_id() {
        return article_id;
    }

    public String getOss_img() {
        return oss_img;
    }
}
