/*
 * Pairs the screen and presenter for the phone-registration check: the presenter takes a phone
 * number and reports the parsed result, a logout signal or an error back through View.
 */
package com.priladex.kbb.ui.login.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.login.bean.BindPhoneBean;

/**
 * 微信绑定手机号：查询手机号是否已注册
 */
public interface BindPhoneContract {
    interface View extends BaseContract.BaseView {
        /**
         * member 0 未注册，1 已注册
         */
        void showBindPhoneSuccess(BindPhoneBean bindphone);

        /**
         * Receives the logout callback that the presenter forwards from the request layer.
         */
        void logout();
    }

    interface Presenter<T> extends BaseContract.BasePresenter<BindPhoneContract.View> {
        void getBindPhone(String phone);
    }
}
