/*
 * Pairs a View and a Presenter: changePassword takes one String parameter named phone, the View's
 * changePasswordSuccess receives a String, and the View also declares logout().
 */
package com.priladex.kbb.ui.mine.contract;

import com.priladex.kbb.base.BaseContract;

public interface ChangePasswordDetailContract {
    interface View extends BaseContract.BaseView {
        void changePasswordSuccess(String code);

        void logout();
    }

    interface Presenter<T> extends BaseContract.BasePresenter<ChangePasswordDetailContract.View> {
        void changePassword(String phone);
    }
}
