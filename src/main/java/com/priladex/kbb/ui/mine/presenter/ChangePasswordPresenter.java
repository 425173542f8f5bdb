/*
 * Handles the SMS code step for a password change. getCode asks member/smsCode to send a code to
 * the given telephone, and checkCode submits a username and code to member/checkCode. Both send
 * only the device header, with no member id or token, and both report plain message strings to the
 * view.
 */
package com.priladex.kbb.ui.mine.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBackMsg;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.mine.contract.ChangePasswordContract;

public class ChangePasswordPresenter extends BasePresenter<ChangePasswordContract.View> implements ChangePasswordContract.Presenter<ChangePasswordContract.View> {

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
    public void checkCode(String username, String code) {
        BaseRequest mBaseRequest = new BaseRequest();
        mBaseRequest.addHeaders("API-DEVICE", "android");
        // getCode sends the phone number under the key telephone, while this call uses the key
        // username. Nothing in this class links the two calls; any link between them is made by
        // the server.
        mBaseRequest.addParameter("username", username);
        mBaseRequest.addParameter("code", code);
        RetrofitRequest.getInstance().request(this, "member/checkCode", mBaseRequest, new IFCallBackMsg() {
            @Override
            public void success(String msg) {
                mView.getCheckCodeSuccess(msg);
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
