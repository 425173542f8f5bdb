/*
 * Holds the hot-search keyword list that SearchActivity fills with fixed strings and shows as
 * chips.
 */
package com.priladex.kbb.ui.search.bean;

import java.util.List;

public class HotCollectBean {

    private List<String> hot_keyword;

    public List<String> getHot_keyword() {
        return hot_keyword;
    }

    public void setHot_keyword(List<String> hot_keyword) {
        this.hot_keyword = hot_keyword;
    }
}
