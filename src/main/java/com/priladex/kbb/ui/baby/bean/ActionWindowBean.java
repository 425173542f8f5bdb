/*
 * Plain mutable holder for an id, an int flag and an image string; every setter stores its
 * argument as given and every getter returns it, with no checks.
 */
package com.priladex.kbb.ui.baby.bean;

public class ActionWindowBean {

    private int id;
    private int is_push;
    private String img;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIs_push() {
        return is_push;
    }

    public void setIs_push(int is_push) {
        this.is_push = is_push;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
