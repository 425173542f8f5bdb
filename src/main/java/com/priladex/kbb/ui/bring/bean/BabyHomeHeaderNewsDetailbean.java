/*
 * Read-only holder for one kindergarten news item: title, content, time, thumbnail and its
 * kindergarten_news_id.
 */
package com.priladex.kbb.ui.bring.bean;

/**
 * Element of BabyHomeHeaderNewsbean.list.
 */
public class BabyHomeHeaderNewsDetailbean {
    private String title;
    private String content;
    private String add_time;
    private String litpic;
    /**
     * Like every field here, the id is a string, so this class does no numeric parsing.
     */
    private String kindergarten_news_id;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getLitpic() {
        return litpic;
    }

    public String getKindergarten_news_id() {
        return kindergarten_news_id;
    }
}
