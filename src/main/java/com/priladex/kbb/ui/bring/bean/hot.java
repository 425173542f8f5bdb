/*
 * Read-only holder for one trending entry: a title and its article id.
 */
package com.priladex.kbb.ui.bring.bean;

/**
 * Element of NewBabyData.hot.
 */
public class hot {
    private String title;
    private String article_id;

    public String getTitle() {
        return title;
    }

    public String getArticle_id() {
        return article_id;
    }
}
