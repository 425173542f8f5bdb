/*
 * Mutable holder for one entry of a recommendation's nested list: article id, title, content,
 * picture and a separate id.
 */
package com.priladex.kbb.ui.bring.bean;

/**
 * Element of Recommend.list.
 */
public class RecommendListBean {
    /**
     * This shares a name with RecommendBean's field, but nothing here links an element back to its
     * parent.
     */
    private String recommend_article_id;
    private String title;
    private String content;
    private String litpic;
    private String id;

    public String getRecommend_article_id() {
        return recommend_article_id;
    }

    public void setRecommend_article_id(String recommend_article_id) {
        this.recommend_article_id = recommend_article_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLitpic() {
        return litpic;
    }

    public void setLitpic(String litpic) {
        this.litpic = litpic;
    }

    /**
     * id can be set here, but no method in this class returns it.
     */
    public void setId(String id) {
        this.id = id;
    }
}
