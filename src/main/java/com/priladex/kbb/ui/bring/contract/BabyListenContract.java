/*
 * Declares a no-argument data request paired with showBabyListenDataSuccess, which takes a
 * BabyListenBean. It also declares addView by id, which has no matching view callback.
 */
package com.priladex.kbb.ui.bring.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.bring.bean.BabyListenBean;

public interface BabyListenContract {
    interface View extends BaseContract.BaseView {
        void showBabyListenDataSuccess(BabyListenBean bean);

        void logout();
    }

    interface Presenter<T> extends BaseContract.BasePresenter<View> {
        void getBabyListenData();

        void addView(String id);
    }
}
