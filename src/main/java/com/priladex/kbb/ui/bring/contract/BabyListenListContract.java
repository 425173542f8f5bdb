/*
 * Declares a paged list request by type, page number and page size. Both view callbacks take the
 * same List<ListenHot>, so the presenter decides whether a page goes to the Success or the More
 * method.
 */
package com.priladex.kbb.ui.bring.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.bring.bean.ListenHot;

import java.util.List;

public interface BabyListenListContract {
    interface View extends BaseContract.BaseView {
        void showBabyListenListSuccess(List<ListenHot> bean);
        void showBabyListenListMore(List<ListenHot> bean);
        void logout();
    }

    interface Presenter<T> extends BaseContract.BasePresenter<View> {
        void getBabyListenList(String type,int pageNo,int pageSize);
        void addView(String id);
    }
}
