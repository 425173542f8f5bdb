/*
 * Pairs a View and a Presenter: getCode(phone) and changePhoneNum(phone, code) are paired on the
 * View with getCodeSuccess and changePhoneNumSuccess, each receiving a String. The View also
 * declares logout().
 */
package com.priladex.kbb.ui.mine.contract;

import com.priladex.kbb.base.BaseContract;

public interface ChangePhoneNumContract {
    interface View extends BaseContract.BaseView {
        void changePhoneNumSuccess(String str);

        void getCodeSuccess(String str);

        void logout();
    }

    interface Presenter<T> extends BaseContract.BasePresenter<ChangePhoneNumContract.View> {
        void changePhoneNum(String phone, String code);

        void getCode(String phone);
    }
}
