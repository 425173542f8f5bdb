/*
 * Read-only holder for one recommended article: id, title, time text, picture, content, and a
 * nested list of RecommendListBean entries.
 */
package com.priladex.kbb.ui.bring.bean;

import java.util.List;

/**
 * One item of the /recommend response.
 */
public class RecommendBean {
    private String recommend_article_id;
    private String title;
    private String add_time;
    private String litpic;
    /**
     * Stays null unless filled, so check it before use.
     */
    private List<RecommendListBean> list;
    private String content;

    public String getRecommend_article_id() {
        return recommend_article_id;
    }

    public String getTitle() {
        return title;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getLitpic() {
        return litpic;
    }

    public List<RecommendListBean> getList() {
        return list;
    }

    public String getContent() {
        return content;
    }
}
