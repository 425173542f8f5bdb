/*
 * Holds one kindergarten entry as a plain mutable bean with an int id, a kindergarten_id string, a
 * text string and dean_name, each read and written only through its own getter and setter, with no
 * checks.
 */
package com.priladex.kbb.ui.mine.bean;

public class KindergartenNameBean {

    private int id;
    /**
     * Kept as a String, separate from the int id above; the setter stores null or any other value
     * unchanged.
     */
    private String kindergarten_id;
    private String text;
    private String dean_name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKindergarten_id() {
        return kindergarten_id;
    }

    public void setKindergarten_id(String kindergarten_id) {
        this.kindergarten_id = kindergarten_id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getDean_name() {
        return dean_name;
    }

    public void setDean_name(String dean_name) {
        this.dean_name = dean_name;
    }
}
