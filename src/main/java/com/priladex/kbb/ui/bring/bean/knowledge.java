/*
 * Read-only holder for one collected item: article id, title, content, picture, a count string and
 * a table name.
 */
package com.priladex.kbb.ui.bring.bean;

/**
 * One item of the /collection response.
 */
public class knowledge {
    private String article_id;
    private String title;
    private String content;
    private String litpic;
    /**
     * count and table are raw strings that this class neither parses nor checks.
     */
    private String count;
    private String table;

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

    public String getCount() {
        return count;
    }

    public String getTable() {
        return table;
    }
}
