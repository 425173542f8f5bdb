/*
 * Holds a single int flag, isBind, which reads 0 until set.
 */
package com.priladex.kbb.ui.principalaid.bean;

public class CheckCodeBean {

    private int isBind;

    public int getIsBind() {
        return isBind;
    }

    public void setIsBind(int isBind) {
        this.isBind = isBind;
    }
}
