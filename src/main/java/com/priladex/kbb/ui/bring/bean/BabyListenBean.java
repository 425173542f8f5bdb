/*
 * Groups an id with four lists of banner, ListenCategory, ListenRecommmend and ListenHot items.
 * Each accessor stores or returns the list reference as is, and a list stays null until set.
 */
package com.priladex.kbb.ui.bring.bean;

import java.util.List;

public class BabyListenBean {

    private int id;
    /**
     * This banner item type is the same one the other holders in this package use.
     */
    private List<banner> banner;
    private List<ListenCategory> category;
    private List<ListenRecommmend> recommend;
    private List<ListenHot> hot;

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

    public List<ListenCategory> getCategory() {
        return category;
    }

    public void setCategory(List<ListenCategory> category) {
        this.category = category;
    }

    public List<ListenRecommmend> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<ListenRecommmend> recommend) {
        this.recommend = recommend;
    }

    public List<ListenHot> getHot() {
        return hot;
    }

    public void setHot(List<ListenHot> hot) {
        this.hot = hot;
    }

}
