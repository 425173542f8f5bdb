/*
 * Holds a single int flag, isIn; an unset instance reads 0, the not-registered value.
 */
package com.priladex.kbb.ui.my.bean;

public class CheckIsInBean {
    /**
     * isIn : 1 0，未报名 1，已报名
     */

    private int isIn;

    public int getIsIn() {
        return isIn;
    }

    public void setIsIn(int isIn) {
        this.isIn = isIn;
    }
}
