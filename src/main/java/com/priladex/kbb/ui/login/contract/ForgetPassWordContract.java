/*
 * Declares a screen that submits a phone and a new password in one of two ways: as a password
 * reset, answered with a plain message string, or as a WeChat registration, answered with a
 * LoginBean.
 */
package com.priladex.kbb.ui.login.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.login.bean.LoginBean;

/**
 * 设置新密码：找回密码，或微信注册（手机号 + 密码）
 */
public interface ForgetPassWordContract {
    interface View extends BaseContract.BaseView {
        void ForgetPassWordSuccess(String result);

        void weixinRegSuccess(LoginBean result);

        void logout();
    }

    interface Presenter<T> extends BaseContract.BasePresenter<ForgetPassWordContract.View> {
        void ForgetPassWord(String phone, String password);

        /**
         * Combines the WeChat profile fields with the phone and password in a single registration
         * request.
         */
        void weixinReg(String openid, String nickname, String headimgurl, String phone, String password);
    }
}
