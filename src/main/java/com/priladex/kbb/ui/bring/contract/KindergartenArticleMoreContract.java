/*
 * Requests announcements by id, page and page size. Both view callbacks take a List<announcement>,
 * one for the Success case and one for More.
 */
package com.priladex.kbb.ui.bring.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.bring.bean.announcement;

import java.util.List;

public interface KindergartenArticleMoreContract {
    interface Presenter<T> extends BaseContract.BasePresenter<View> {
        void getKindergartenArticle(String id,int page,int pageSize);
    }

    interface View extends BaseContract.BaseView {
        void showKindergartenArticleLSuccess(List<announcement> bean);

        void showKindergartenArticleLMore(List<announcement> bean);
        void logout();
    }
}
