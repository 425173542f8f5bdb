/*
 * Mutable holder that a screen fills to group a named week with a type code and its list of
 * WeekDetialBean days.
 */
package com.priladex.kbb.ui.bring.bean;

import java.util.List;

/**
 * Built locally by the screen, not parsed from JSON.
 */
public class WeekBean {
    private String name;
    private int type;
    /**
     * The caller's list reference is stored as given, so later changes to that list show through
     * getWeekList.
     */
    private List<WeekDetialBean> weekList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<WeekDetialBean> getWeekList() {
        return weekList;
    }

    public void setWeekList(List<WeekDetialBean> weekList) {
        this.weekList = weekList;
    }
}
