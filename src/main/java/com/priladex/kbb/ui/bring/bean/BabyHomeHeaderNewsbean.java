/*
 * Read-only holder for a set of kindergarten news items plus an integer count, both exposed only
 * through getters.
 */
package com.priladex.kbb.ui.bring.bean;

import java.util.List;

/**
 * Data of the /kindergarten/news response.
 */
public class BabyHomeHeaderNewsbean {
    private List<BabyHomeHeaderNewsDetailbean> list;
    private int count;

    public List<BabyHomeHeaderNewsDetailbean> getList() {
        return list;
    }

    public int getCount() {
        return count;
    }
}
