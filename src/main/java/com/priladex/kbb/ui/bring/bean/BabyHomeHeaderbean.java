/*
 * Holds an id, one announcement object and a list of banner objects. Its plain accessors store and
 * return the same references without copying or checks.
 */
package com.priladex.kbb.ui.bring.bean;

import java.util.List;

public class BabyHomeHeaderbean {

    private int id;
    private announcement announcement;
    private List<banner> banner;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public announcement getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(announcement announcement) {
        this.announcement = announcement;
    }

    public List<banner> getBanner() {
        return banner;
    }

    public void setBanner(List<banner> banner) {
        this.banner = banner;
    }

}
