/*
 * Wraps a list of PromoteBean entries. The list is null until it is set.
 */
package com.priladex.kbb.ui.fenxiao.bean;

import java.util.List;

public class PromoteDetailBean {

    private List<PromoteBean> detailList;

    public List<PromoteBean> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<PromoteBean> detailList) {
        this.detailList = detailList;
    }
}
