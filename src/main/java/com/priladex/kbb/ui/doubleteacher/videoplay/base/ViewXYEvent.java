/*
 * Event object carrying the position and size of the currently playing view as left, top, width
 * and height ints. The constructor sets all four together, and each can be read or changed alone.
 */
package com.priladex.kbb.ui.doubleteacher.videoplay.base;

/**
 * @Description: 当前播放View的坐标
 */
public class ViewXYEvent {
    private int viewL;
    private int viewT;
    private int viewW;
    private int viewH;

    /**
     * Argument order is left, top, width, height; all are int, so a swapped order still compiles.
     */
    public ViewXYEvent(int viewL, int viewT, int viewW, int viewH) {
        this.viewL = viewL;
        this.viewT = viewT;
        this.viewW = viewW;
        this.viewH = viewH;
    }

    public int getViewL() {
        return viewL;
    }

    public void setViewL(int viewL) {
        this.viewL = viewL;
    }

    public int getViewT() {
        return viewT;
    }

    public void setViewT(int viewT) {
        this.viewT = viewT;
    }

    public int getViewW() {
        return viewW;
    }

    public void setViewW(int viewW) {
        this.viewW = viewW;
    }

    public int getViewH() {
        return viewH;
    }

    public void setViewH(int viewH) {
        this.viewH = viewH;
    }
}
