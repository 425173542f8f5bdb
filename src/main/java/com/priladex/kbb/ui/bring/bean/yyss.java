/*
 * Read-only holder for a food-selection block: a list of FoodSelectionBean recipes and an adv
 * string.
 */
package com.priladex.kbb.ui.bring.bean;

import java.util.List;

/**
 * Value of NewBabyData.yyss.
 */
public class yyss {
    /**
     * Stays null unless filled, so check it before use.
     */
    private List<FoodSelectionBean> recipe;
    private String adv;

    public List<FoodSelectionBean> getRecipe() {
        return recipe;
    }

    public String getAdv() {
        return adv;
    }
}
