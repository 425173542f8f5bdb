/*
 * Holds an int id, a String interaction_id, text content and a list of InteractionImgBean items.
 * Accessors store and return values unchanged, so imgList is null until set and the caller's list
 * is kept, not copied.
 */
package com.priladex.kbb.ui.bring.bean;

import java.util.List;

public class InteractionAddBean {

    private int id;
    private String interaction_id;
    private String content;
    private List<InteractionImgBean> imgList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInteraction_id() {
        return interaction_id;
    }

    public void setInteraction_id(String interaction_id) {
        this.interaction_id = interaction_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<InteractionImgBean> getImgList() {
        return imgList;
    }

    public void setImgList(List<InteractionImgBean> imgList) {
        this.imgList = imgList;
    }
}
