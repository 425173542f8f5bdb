/*
 * One diary card with a title and a cover. The zan and view counts are kept as strings, so any
 * numeric use needs parsing first.
 */
package com.priladex.kbb.ui.baby.bean;

/**
 * Element of BeiYunData.diary.
 */
public class KbbDiaryBean {
    private String title;
    private String zan;
    private String view;
    private String litpic;

    public String getTitle() {
        return title;
    }

    public String getZan() {
        return zan;
    }

    public String getView() {
        return view;
    }

    public String getLitpic() {
        return litpic;
    }
}
