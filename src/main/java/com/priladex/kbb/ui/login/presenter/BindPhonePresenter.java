/*
 * Sends the phone number to member/bindPhone with only the device header. The parsed
 * BindPhoneBean, a logout signal or an error message goes straight to the attached view.
 */
package com.priladex.kbb.ui.login.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBack;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.login.bean.BindPhoneBean;
import com.priladex.kbb.ui.login.contract.BindPhoneContract;

/**
 * 查询手机号是否已注册（未登录，不带 token）
 */
public class BindPhonePresenter extends BasePresenter<BindPhoneContract.View> implements BindPhoneContract.Presenter<BindPhoneContract.View> {

    @Override
    public void getBindPhone(String phone) {
        BaseRequest mBaseRequest = new BaseRequest();
        mBaseRequest.addHeaders("API-DEVICE", "android");
        // The number goes under the key telephone; the login and reset requests send the same
        // phone under username.
        mBaseRequest.addParameter("telephone", phone);
        // The response is parsed into BindPhoneBean before success runs, and each of the three
        // callbacks forwards to mView without changing the data.
        RetrofitRequest.getInstance().request(this, "member/bindPhone", mBaseRequest, BindPhoneBean.class, new IFCallBack<BindPhoneBean>() {
            @Override
            public void success(BindPhoneBean data) {
                mView.showBindPhoneSuccess(data);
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
