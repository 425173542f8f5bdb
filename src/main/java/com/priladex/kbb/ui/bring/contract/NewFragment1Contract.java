/*
 * Declares three requests, showActionWindow, redpoint and getBabybBeiYunData by id. Each has a
 * view callback, carrying an ActionWindowBean, a RedPointBean and a NewBabyData in that order.
 */
package com.priladex.kbb.ui.bring.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.baby.bean.ActionWindowBean;
import com.priladex.kbb.ui.bring.bean.NewBabyData;
import com.priladex.kbb.ui.login.bean.RedPointBean;

public interface NewFragment1Contract {
    interface View extends BaseContract.BaseView {
        void showActionWindowSuccess(ActionWindowBean bean);
        void redpointSuccess(RedPointBean redPoint);
        void showBabyBeiYunDataSuccess(NewBabyData bean);
        void logout();
    }

    interface Presenter<T> extends BaseContract.BasePresenter<View> {
        void showActionWindow();
        void redpoint();
        /**
         * Spelled getBabybBeiYunData, while its callback is showBabyBeiYunDataSuccess, so a search
         * on one name misses the other.
         */
        void getBabybBeiYunData(String id);
    }
}
