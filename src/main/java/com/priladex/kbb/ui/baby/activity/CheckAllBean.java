/*
 * Holds a list of ExcellentHistoryBean items behind a getter and a setter.
 */
package com.priladex.kbb.ui.baby.activity;

import com.priladex.kbb.ui.baby.bean.ExcellentHistoryBean;

import java.util.List;

public class CheckAllBean {
    private List<ExcellentHistoryBean> checkList;

    public List<ExcellentHistoryBean> getCheckList() {
        return checkList;
    }

    public void setCheckList(List<ExcellentHistoryBean> checkList) {
        this.checkList = checkList;
    }
}
