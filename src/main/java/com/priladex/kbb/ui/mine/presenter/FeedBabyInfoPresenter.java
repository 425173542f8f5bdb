/*
 * Updates the member's status together with a baby's name, birthday and sex. changeType sends all
 * four values with the stored member id, token and device headers to member/editStatus, the same
 * endpoint ChangeTypePresenter uses. It then passes the reply message, logout or error to the
 * view.
 */
package com.priladex.kbb.ui.mine.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBackMsg;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.mine.contract.FeedBabyInfoContract;
import com.priladex.kbb.utils.SPUtils;

public class FeedBabyInfoPresenter extends BasePresenter<FeedBabyInfoContract.View> implements FeedBabyInfoContract.Presenter<FeedBabyInfoContract.View> {


    @Override
    public void changeType(String status, String name, String birthday, String sex) {
        BaseRequest mBaseRequest = new BaseRequest();
        mBaseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        mBaseRequest.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        mBaseRequest.addHeaders("API-DEVICE", "android");
        // All four values are sent as strings. The birthday format and the sex value are whatever
        // the caller supplies, with no conversion here.
        mBaseRequest.addParameter("status", status);
        mBaseRequest.addParameter("name", name);
        mBaseRequest.addParameter("birthday", birthday);
        mBaseRequest.addParameter("sex", sex);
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
