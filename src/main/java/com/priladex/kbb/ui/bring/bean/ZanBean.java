/*
 * Read-only holder for a like summary: the count as a string and the list of ZanListBean entries.
 */
package com.priladex.kbb.ui.bring.bean;

import java.util.List;

/**
 * Data of the /interaction/zan response.
 */
public class ZanBean {
    /**
     * count is a separate string and is not computed from the list's size here.
     */
    private String count;
    private List<ZanListBean> list;

    public String getCount() {
        return count;
    }

    public List<ZanListBean> getList() {
        return list;
    }
}
