/*
 * Mutable holder for a video detail: an id, one VideoBean, a list of VideoBean, a QuarterBean and
 * a list of QuarterListBean, each set and returned as given.
 */
package com.priladex.kbb.ui.baby.bean;

import java.util.List;

public class VideoDetailBean {

    private int id;
    private VideoBean info;
    /**
     * The getter returns this same list reference, not a copy, so changes made through it show up
     * in this bean.
     */
    private List<VideoBean> like;

    /**
     * The quarter fields have no link to info or like in this class; setting one group never
     * changes the other.
     */
    private QuarterBean quarter;
    private List<QuarterListBean> list;

    public QuarterBean getQuarter() {
        return quarter;
    }

    public void setQuarter(QuarterBean quarter) {
        this.quarter = quarter;
    }

    public List<QuarterListBean> getList() {
        return list;
    }

    public void setList(List<QuarterListBean> list) {
        this.list = list;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public VideoBean getInfo() {
        return info;
    }

    public void setInfo(VideoBean info) {
        this.info = info;
    }

    public List<VideoBean> getLike() {
        return like;
    }

    public void setLike(List<VideoBean> like) {
        this.like = like;
    }

}
