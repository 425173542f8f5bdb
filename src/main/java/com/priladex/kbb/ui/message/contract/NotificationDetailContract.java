/*
 * Declares the MVP pair for one notification's detail. getArticle takes an article id and a type.
 * The view receives the ArticleBean, which the activity treats as a failure when null, or a logout
 * call.
 */
package com.priladex.kbb.ui.message.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.bring.bean.ArticleBean;

public interface NotificationDetailContract {
    interface View extends BaseContract.BaseView {
        void logout();
        void showArticleSuccess(ArticleBean bean);
    }
    interface Presenter<T> extends BaseContract.BasePresenter<NotificationDetailContract.View> {
        void getArticle(String article_id, String type);
    }
}
