/*
 * Mutable holder for an int id and three text values; the setters assign without conversion or
 * validation, so nothing here computes or checks a BMI.
 */
package com.priladex.kbb.ui.baby.bean;

public class ConceiveMeterBean {

    private int id;
    /**
     * Kept as a String rather than a number, so any caller that needs arithmetic on it must parse
     * it first and handle text that is not numeric.
     */
    private String BMI;
    private String obesity;
    private String safe;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBMI() {
        return BMI;
    }

    public void setBMI(String BMI) {
        this.BMI = BMI;
    }

    public String getObesity() {
        return obesity;
    }

    public void setObesity(String obesity) {
        this.obesity = obesity;
    }

    public String getSafe() {
        return safe;
    }

    public void setSafe(String safe) {
        this.safe = safe;
    }
}
