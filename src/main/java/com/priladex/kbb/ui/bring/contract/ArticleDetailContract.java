/*
 * Declares a single request, getArticleDetail by id. Its result on the view side is a HomeWorkBean
 * rather than an article bean, and logout is the view's only other callback.
 */
package com.priladex.kbb.ui.bring.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.bring.bean.HomeWorkBean;

public interface ArticleDetailContract {
    interface Presenter<T> extends BaseContract.BasePresenter<View> {
        void getArticleDetail(String id);
    }

    interface View extends BaseContract.BaseView {
        void getArticleDetailSuccess(HomeWorkBean bean);
        void logout();
    }
}
