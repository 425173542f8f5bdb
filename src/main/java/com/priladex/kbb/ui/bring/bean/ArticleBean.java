/*
 * Read-only holder for one article: id, title, HTML content, thumbnail, time, view count, image
 * list and collection state, with getters and no setters.
 */
package com.priladex.kbb.ui.bring.bean;

import java.util.List;

/**
 * One item of the /article response.
 */
public class ArticleBean {
    private String article_id;
    private String title;
    private String content;
    private String litpic;
    private String add_time;
    private String api_views;
    private List<String> images;
    /**
     * ArticleActivity treats 1 as collected and any other value as not collected.
     */
    private int is_collection;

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

    public String getAdd_time() {
        return add_time;
    }

    public String getApi_views() {
        return api_views;
    }

    public List<String> getImages() {
        return images;
    }

    public int getIs_collection() {
        return is_collection;
    }
}
