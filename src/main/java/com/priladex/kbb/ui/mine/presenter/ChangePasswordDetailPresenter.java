/*
 * Submits a new password for the logged-in member and shows the server's reply message.
 * changePassword adds the stored member id, token and device headers plus the password parameter,
 * posts to member/editPassword with a message-only callback, and sends success text, logout and
 * errors to the view.
 */
package com.priladex.kbb.ui.mine.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBackMsg;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.mine.contract.ChangePasswordDetailContract;
import com.priladex.kbb.utils.SPUtils;

public class ChangePasswordDetailPresenter extends BasePresenter<ChangePasswordDetailContract.View> implements ChangePasswordDetailContract.Presenter<ChangePasswordDetailContract.View> {

    @Override
    public void changePassword(String password) {
        BaseRequest mBaseRequest = new BaseRequest();
        mBaseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        mBaseRequest.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        mBaseRequest.addHeaders("API-DEVICE", "android");
        mBaseRequest.addParameter("password", password);
        // IFCallBackMsg takes no response class, so success receives only a message string, not a
        // parsed object.
        RetrofitRequest.getInstance().request(this, "member/editPassword", mBaseRequest,new IFCallBackMsg() {
            @Override
            public void success(String msg) {
                mView.changePasswordSuccess(msg);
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
