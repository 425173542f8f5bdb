/*
 * Pairs an article presenter with its view. getArticle is matched by showArticleSuccess, and
 * addCollect and delCollect by success callbacks of the same stem. Each request takes a type
 * string followed by an id string.
 */
package com.priladex.kbb.ui.bring.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.bring.bean.ArticleBean;

public interface ArticleContract {
    interface Presenter<T> extends BaseContract.BasePresenter<View> {
        void getArticle(String type, String id);

        void addCollect(String type, String id);

        void delCollect(String type, String id);
    }

    interface View extends BaseContract.BaseView {
        void showArticleSuccess(ArticleBean bean);

        void addCollectSuccess(String msg);

        void delCollectSuccess(String msg);
        void logout();
    }
}
