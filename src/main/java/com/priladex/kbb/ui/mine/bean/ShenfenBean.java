/*
 * Read-only identity option: a display name and the classify id string that identifies it.
 */
package com.priladex.kbb.ui.mine.bean;

/**
 * One item of the /member/getClassifyList response.
 */
public class ShenfenBean {
    private String name;
    private String classify_id;

    public String getName() {
        return name;
    }

    public String getClassify_id() {
        return classify_id;
    }
}
