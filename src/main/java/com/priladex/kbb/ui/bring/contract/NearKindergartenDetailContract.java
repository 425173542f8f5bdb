/*
 * Requests one detail by an id string and delivers a NearKindergartenDetailBean, with logout as
 * the view's only other callback.
 */
package com.priladex.kbb.ui.bring.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.bring.bean.NearKindergartenDetailBean;

public interface NearKindergartenDetailContract {
    interface Presenter<T> extends BaseContract.BasePresenter<View> {
        void getKindergarten_detail(String id);
    }

    interface View extends BaseContract.BaseView {
        void getKindergarten_detailSuccess(NearKindergartenDetailBean bean);
        void logout();
    }
}
