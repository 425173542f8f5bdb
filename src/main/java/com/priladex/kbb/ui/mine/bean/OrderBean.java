/*
 * Mutable container for a list of order detail groups; it stores the list reference as given and
 * is null until setDetail is called.
 */
package com.priladex.kbb.ui.mine.bean;

import java.util.List;

/**
 * Built locally by the screen, not parsed from JSON.
 */
public class OrderBean {
    private List<OrderDetailBean> detail;

    public List<OrderDetailBean> getDetail() {
        return detail;
    }

    public void setDetail(List<OrderDetailBean> detail) {
        this.detail = detail;
    }
}
