/*
 * Drives the bind-WeChat flow in two requests. login posts username and password to member/login
 * and returns a LoginBean to the view. bindWeixin posts the WeChat openid, nickname and avatar URL
 * to member/bindWeixin, with the member id and token read from SPUtils. Both map success to the
 * view's success method, logout to view.logout and fail to showError, and the presenter itself
 * keeps no state between the two calls.
 */
package com.priladex.kbb.ui.login.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBack;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.login.bean.LoginBean;
import com.priladex.kbb.ui.login.bean.WeChat;
import com.priladex.kbb.ui.login.contract.BindWeChatContract;
import com.priladex.kbb.utils.SPUtils;

/**
 * 手机号密码登录后绑定微信
 */
public class BindWeChatPresenter extends BasePresenter<BindWeChatContract.View> implements BindWeChatContract.Presenter<BindWeChatContract.View> {

    @Override
    public void login(String phone, String password) {
        BaseRequest mBaseRequest = new BaseRequest();
        mBaseRequest.addHeaders("API-DEVICE", "android");
        // The phone number is sent under the key username, the key the login endpoint takes.
        mBaseRequest.addParameter("username", phone);
        mBaseRequest.addParameter("password", password);
        RetrofitRequest.getInstance().request(this, "member/login", mBaseRequest, LoginBean.class, new IFCallBack<LoginBean>() {
            @Override
            public void success(LoginBean data) {
                mView.loginSuccess(data);
            }

            @Override
            public void logout() {
                mView.logout();
            }

            @Override
            public void fail(String msg) {
                mView.showError(msg);
            }
        });
    }

    @Override
    public void bindWeixin(String openid, String nickname, String headimgurl) {
        // 登录成功后才调用，member_id 和 token 已经存好
        BaseRequest mBaseRequest = new BaseRequest();
        // Missing stored values fall back to the default given here, so both headers are always
        // added.
        mBaseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        mBaseRequest.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        mBaseRequest.addHeaders("API-DEVICE", "android");
        mBaseRequest.addParameter("openid", openid);
        mBaseRequest.addParameter("nickname", nickname);
        mBaseRequest.addParameter("headimgurl", headimgurl);
        // The response is parsed into WeChat and passed unchanged to bindWeixinSuccess.
        RetrofitRequest.getInstance().request(this, "member/bindWeixin", mBaseRequest, WeChat.class, new IFCallBack<WeChat>() {
            @Override
            public void success(WeChat data) {
                mView.bindWeixinSuccess(data);
            }

            @Override
            public void logout() {
                mView.logout();
            }

            @Override
            public void fail(String msg) {
                mView.showError(msg);
            }
        });
    }
}
