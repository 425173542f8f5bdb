/*
 * One recommendation block with an id, title, content, cover and article id, plus a nested list of
 * RecommendListBean items from the bring package. id and recommend_article_id are held as separate
 * strings.
 */
package com.priladex.kbb.ui.baby.bean;

import com.priladex.kbb.ui.bring.bean.RecommendListBean;

import java.util.List;

/**
 * Element of NewBabyData.recommend.
 */
public class Recommend {
    private List<RecommendListBean> list;
    private String id;
    private String litpic;
    private String title;
    private String content;
    private String recommend_article_id;

    public List<RecommendListBean> getList() {
        return list;
    }

    public String getId() {
        return id;
    }

    public String getLitpic() {
        return litpic;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getRecommend_article_id() {
        return recommend_article_id;
    }
}
