/*
 * Defines a two-step flow: the presenter first logs in with phone and password and reports a
 * LoginBean, then binds the WeChat profile and reports a WeChat result. Failures go to showError.
 */
package com.priladex.kbb.ui.login.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.login.bean.LoginBean;
import com.priladex.kbb.ui.login.bean.WeChat;

/**
 * 已注册手机号绑定微信：先用密码登录，再绑定微信
 */
public interface BindWeChatContract {
    interface View extends BaseContract.BaseView {
        void loginSuccess(LoginBean login);

        void bindWeixinSuccess(WeChat chat);

        void logout();
    }

    interface Presenter<T> extends BaseContract.BasePresenter<BindWeChatContract.View> {
        void login(String phone, String password);

        /**
         * Expected only after loginSuccess, because the presenter sends the stored member id and
         * token with this call.
         */
        void bindWeixin(String openid, String nickname, String headimgurl);
    }
}
