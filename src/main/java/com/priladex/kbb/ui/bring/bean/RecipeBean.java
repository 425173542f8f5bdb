/*
 * Groups an int id with a namelist of RecipeTitleBean and an item list of RecipeItemBean. Getters
 * and setters pass the list references through unchanged, and id reads 0 until set.
 */
package com.priladex.kbb.ui.bring.bean;

import java.util.List;

public class RecipeBean {
    private int id;
    private List<RecipeTitleBean> namelist;
    private List<RecipeItemBean> item;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<RecipeTitleBean> getNamelist() {
        return namelist;
    }

    public void setNamelist(List<RecipeTitleBean> namelist) {
        this.namelist = namelist;
    }

    public List<RecipeItemBean> getItem() {
        return item;
    }

    public void setItem(List<RecipeItemBean> item) {
        this.item = item;
    }

}
