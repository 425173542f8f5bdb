/*
 * Pairs a class label for display with its kindergarten class id string; both are read-only.
 */
package com.priladex.kbb.ui.mine.bean;

/**
 * One item of the /kindergarten/cls response.
 */
public class ClassBean {
    private String text;
    private String kindergarten_class_id;

    public String getText() {
        return text;
    }

    public String getKindergarten_class_id() {
        return kindergarten_class_id;
    }
}
