/*
 * View and Presenter pair for an article list; the single request takes page, page size and
 * category as ints.
 */
package com.priladex.kbb.ui.baby.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.bring.bean.ArticleBean;

import java.util.List;

public interface ArticleListContract {

    interface View extends BaseContract.BaseView{
        void logout();
        /**
         * Both list callbacks take the same element type, so the implementation must choose which
         * one receives each response.
         */
        void getArticleListSuccess(List<ArticleBean> data);
        void getArticleListMore(List<ArticleBean> data);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<View> {
        void getArticleList(int page, int pageSize, int category);
    }
}
