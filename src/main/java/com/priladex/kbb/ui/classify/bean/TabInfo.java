package com.priladex.kbb.ui.classify.bean;

/**
 * Built locally by the screen, not parsed from JSON.
 */
public class TabInfo {
    private String tabName;

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }
}
