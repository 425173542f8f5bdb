/*
 * Mutable one-field holder for a recipe section title, filled through setName.
 */
package com.priladex.kbb.ui.bring.bean;

/**
 * Built locally by the screen, not parsed from JSON.
 */
public class RecipeTitleBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
