/*
 * Sends either a password reset to member/forgetPassword or a WeChat registration to
 * member/weixinReg, both with only the device header. The reset uses IFCallBackMsg, so the view
 * receives the server's message string. Registration parses a LoginBean instead. In both cases
 * logout and fail are forwarded unchanged to the view.
 */
package com.priladex.kbb.ui.login.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBack;
import com.priladex.kbb.https.IFCallBackMsg;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.login.bean.LoginBean;
import com.priladex.kbb.ui.login.contract.ForgetPassWordContract;

/**
 * 找回密码 / 微信注册（未登录，不带 token）
 */
public class ForgetPassWordPresenter extends BasePresenter<ForgetPassWordContract.View> implements ForgetPassWordContract.Presenter<ForgetPassWordContract.View> {

    @Override
    public void ForgetPassWord(String phone, String password) {
        BaseRequest mBaseRequest = new BaseRequest();
        mBaseRequest.addHeaders("API-DEVICE", "android");
        mBaseRequest.addParameter("username", phone);
        mBaseRequest.addParameter("password", password);
        // This overload takes no result class, so success delivers a String message rather than a
        // parsed object.
        RetrofitRequest.getInstance().request(this, "member/forgetPassword", mBaseRequest, new IFCallBackMsg() {
            @Override
            public void success(String msg) {
                mView.ForgetPassWordSuccess(msg);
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
    public void weixinReg(String openid, String nickname, String headimgurl, String phone, String password) {
        BaseRequest mBaseRequest = new BaseRequest();
        mBaseRequest.addHeaders("API-DEVICE", "android");
        mBaseRequest.addParameter("openid", openid);
        // The WeChat fields use the keys wx_nickname and wx_headimg_url here, unlike the nickname
        // and headimgurl keys sent to member/bindWeixin.
        mBaseRequest.addParameter("wx_nickname", nickname);
        mBaseRequest.addParameter("wx_headimg_url", headimgurl);
        mBaseRequest.addParameter("username", phone);
        mBaseRequest.addParameter("password", password);
        RetrofitRequest.getInstance().request(this, "member/weixinReg", mBaseRequest, LoginBean.class, new IFCallBack<LoginBean>() {
            @Override
            public void success(LoginBean data) {
                mView.weixinRegSuccess(data);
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
