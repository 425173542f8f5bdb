/*
 * Requests a single detail by an id string and delivers one EatListDetailBean; logout is the
 * view's only other callback.
 */
package com.priladex.kbb.ui.bring.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.bring.bean.EatListDetailBean;

public interface EatListDetailContract {
    interface Presenter<T> extends BaseContract.BasePresenter<View> {
        void getEatListDetailData(String id);
    }

    interface View extends BaseContract.BaseView {
        void showEatListDetailDataSuccess(EatListDetailBean data);
        void logout();
    }
}
