/*
 * Extends LitePal's DataSupport, so instances can be saved to and queried from the local database.
 * The keyword list is one field, read and replaced as a whole.
 */
package com.priladex.kbb.ui.search.bean;

import org.litepal.crud.DataSupport;

import java.util.List;

/**
 * Local LitePal row holding the search keywords.
 */
public class HistoryListBean extends DataSupport {
    private List<String> historyList;

    public List<String> getHistoryList() {
        return historyList;
    }

    public void setHistoryList(List<String> historyList) {
        this.historyList = historyList;
    }
}
