/*
 * Holds an id with three lists: banner items, FoodTodayBean items under today and
 * FoodSelectionBean items under selection. Accessors store and return the list references
 * unchanged, and a list stays null until set.
 */
package com.priladex.kbb.ui.bring.bean;

import java.util.List;

public class FoodBean {

    private int id;
    private List<banner> banner;
    private List<FoodTodayBean> today;
    private List<FoodSelectionBean> selection;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<banner> getBanner() {
        return banner;
    }

    public void setBanner(List<banner> banner) {
        this.banner = banner;
    }

    public List<FoodTodayBean> getToday() {
        return today;
    }

    public void setToday(List<FoodTodayBean> today) {
        this.today = today;
    }

    public List<FoodSelectionBean> getSelection() {
        return selection;
    }

    public void setSelection(List<FoodSelectionBean> selection) {
        this.selection = selection;
    }

}
