/*
 * Read-only holder for a baby's name and year, with the year kept as a string.
 */
package com.priladex.kbb.ui.bring.bean;

/**
 * Value of NewBabyData.baby.
 */
public class baby {
    private String name;
    private String year;

    public String getName() {
        return name;
    }

    public String getYear() {
        return year;
    }
}
