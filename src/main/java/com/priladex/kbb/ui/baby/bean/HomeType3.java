/*
 * A page of diary entries with count as an int. count is a value separate from the list size and
 * stays 0 if it is not filled.
 */
package com.priladex.kbb.ui.baby.bean;

import java.util.List;

/**
 * Data of the /diary response.
 */
public class HomeType3 {
    private List<Diary> list;
    private int count;

    public List<Diary> getList() {
        return list;
    }

    public int getCount() {
        return count;
    }
}
