/*
 * Moves an account to a new phone number in two steps. getCode requests an SMS code for the
 * telephone through member/smsCode without login headers. changePhoneNum then sends the username
 * and the received code to member/editUsername with the stored member id, token and device
 * headers. Each step reports a message string to its own view callback, and failures share
 * showError.
 */
package com.priladex.kbb.ui.mine.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBackMsg;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.mine.contract.ChangePhoneNumContract;
import com.priladex.kbb.utils.SPUtils;

public class ChangePhoneNumPresenter extends BasePresenter<ChangePhoneNumContract.View> implements ChangePhoneNumContract.Presenter<ChangePhoneNumContract.View> {

    @Override
    public void getCode(String telephone) {
        BaseRequest mBaseRequest = new BaseRequest();
        mBaseRequest.addParameter("telephone", telephone);
        mBaseRequest.addHeaders("API-DEVICE", "android");
        RetrofitRequest.getInstance().request(this, "member/smsCode", mBaseRequest, new IFCallBackMsg() {
            @Override
            public void success(String msg) {
                mView.getCodeSuccess(msg);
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
    public void changePhoneNum(String username, String code) {
        BaseRequest mBaseRequest = new BaseRequest();
        // Login headers are read when the call is made, so a token saved after the screen opened
        // is still used.
        mBaseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        mBaseRequest.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        mBaseRequest.addHeaders("API-DEVICE", "android");
        mBaseRequest.addParameter("username", username);
        mBaseRequest.addParameter("code", code);
        RetrofitRequest.getInstance().request(this, "member/editUsername", mBaseRequest, new IFCallBackMsg() {
            @Override
            public void success(String msg) {
                mView.changePhoneNumSuccess(msg);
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
