/*
 * Read-only holder for one article entry: article id, title, content and picture.
 */
package com.priladex.kbb.ui.bring.bean;

/**
 * Element of NewBabyData.byzn.
 */
public class byzn {
    /**
     * The id is a string and is not parsed here.
     */
    private String article_id;
    private String title;
    private String content;
    private String litpic;

    public String getArticle_id() {
        return article_id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getLitpic() {
        return litpic;
    }
}
