/*
 * Plain holder for a single string ID, set at construction and replaceable later.
 */
package com.priladex.kbb.ui.star.bean;

public class AdDialogBean {

    private String ID;

    public AdDialogBean(String ID) {
        this.ID = ID;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }
}
