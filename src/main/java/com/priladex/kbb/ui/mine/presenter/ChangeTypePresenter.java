/*
 * Changes the member's status on the server and shows the returned message. changeType posts the
 * status string with the stored member id, token and device headers to member/editStatus, and
 * routes success text, logout and errors to the view.
 */
package com.priladex.kbb.ui.mine.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBackMsg;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.mine.contract.ChangeTypeContract;
import com.priladex.kbb.utils.SPUtils;

public class ChangeTypePresenter extends BasePresenter<ChangeTypeContract.View> implements ChangeTypeContract.Presenter<ChangeTypeContract.View> {

    @Override
    public void changeType(String status) {
        BaseRequest mBaseRequest = new BaseRequest();
        mBaseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        mBaseRequest.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        mBaseRequest.addHeaders("API-DEVICE", "android");
        // FeedBabyInfoPresenter posts to this same endpoint with name, birthday and sex added.
        // Here status is the only parameter.
        mBaseRequest.addParameter("status", status);
        RetrofitRequest.getInstance().request(this, "member/editStatus", mBaseRequest, new IFCallBackMsg( ) {
            @Override
            public void success(String msg) {
                mView.changeTypeSuccess(msg);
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
