/*
 * Pairs a View and a Presenter: changeType takes a type String, the View's changeTypeSuccess
 * receives a String, and the View also declares logout().
 */
package com.priladex.kbb.ui.mine.contract;

import com.priladex.kbb.base.BaseContract;

public interface ChangeTypeContract {
    interface View extends BaseContract.BaseView {
        void changeTypeSuccess(String str);
        void logout();
    }

    interface Presenter<T> extends BaseContract.BasePresenter<ChangeTypeContract.View> {
        void changeType(String type);
    }
}
