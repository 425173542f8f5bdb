/*
 * Pairs a View and a Presenter: getCode takes a phone and checkCode takes a phone and a code. On
 * the View these are paired with getCodeSuccess and getCheckCodeSuccess, each receiving a String,
 * and the View also declares logout().
 */
package com.priladex.kbb.ui.mine.contract;

import com.priladex.kbb.base.BaseContract;

public interface ChangePasswordContract {
    interface View extends BaseContract.BaseView {
        void getCodeSuccess(String code);

        void getCheckCodeSuccess(String code);

        void logout();
    }

    interface Presenter<T> extends BaseContract.BasePresenter<ChangePasswordContract.View> {
        void getCode(String phone);

        void checkCode(String phone, String code);
    }
}
