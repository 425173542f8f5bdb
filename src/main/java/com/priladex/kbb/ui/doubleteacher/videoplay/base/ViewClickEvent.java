/*
 * Event object holding one window width value, set at construction and readable or replaceable
 * later.
 */
package com.priladex.kbb.ui.doubleteacher.videoplay.base;

public class ViewClickEvent {
    //全局扩展属性
    private int winW;

    public ViewClickEvent(int winW) {
        this.winW = winW;
    }

    public int getWinW() {
        return winW;
    }

    public void setWinW(int winW) {
        this.winW = winW;
    }
}
