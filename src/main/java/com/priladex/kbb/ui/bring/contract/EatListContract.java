/*
 * Requests an eat list by an address string and delivers a List<EatListBean> to the view, beside
 * logout.
 */
package com.priladex.kbb.ui.bring.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.bring.bean.EatListBean;

import java.util.List;

public interface EatListContract {
    interface Presenter<T> extends BaseContract.BasePresenter<View> {
        void getEatListData(String address);
    }

    interface View extends BaseContract.BaseView {
        void showEatListDataSuccess(List<EatListBean> data);
        void logout();
    }
}
