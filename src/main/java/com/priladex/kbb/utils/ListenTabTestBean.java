/*
 * Holds a single selection flag for one tab; it starts as false.
 */
package com.priladex.kbb.utils;

/**
 * 听听页顶部标签（选中状态）
 */
public class ListenTabTestBean {

    private boolean select;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
