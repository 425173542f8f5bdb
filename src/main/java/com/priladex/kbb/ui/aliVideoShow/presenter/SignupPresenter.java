/*
 * Sends a sign-up for an activity and reports the result to the attached view. The request carries
 * the stored member_id and token headers plus the "android" device header. Its parameters are the
 * type, name, phone number and activity id. Success passes the server's message to
 * getBaoMingSuccess, logout goes to the view's logout, and failure goes to showError.
 */
package com.priladex.kbb.ui.aliVideoShow.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBackMsg;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.aliVideoShow.contract.SignupContract;
import com.priladex.kbb.utils.SPUtils;

public class SignupPresenter extends BasePresenter<SignupContract.View> implements SignupContract.Presenter<SignupContract.View> {

    @Override
    public void getBaoMing(int type, String name, String telephone,String kindergarten_activity_id) {

        BaseRequest mBaseRequest = new BaseRequest();
        mBaseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id",""));
        mBaseRequest.addHeaders("API-TOKEN", SPUtils.getString("token",""));
        mBaseRequest.addHeaders("API-DEVICE","android");
        // Type is added as an int, while the other three parameters are strings passed through as
        // given.
        mBaseRequest.addParameter("type", type);
        mBaseRequest.addParameter("name", name);
        mBaseRequest.addParameter("telephone",telephone);
        mBaseRequest.addParameter("kindergarten_activity_id", kindergarten_activity_id);
        // With no bean class and an IFCallBackMsg callback, the only result is the server's
        // message string.
        RetrofitRequest.getInstance().request(SignupPresenter.this, "activity/reg", mBaseRequest, new IFCallBackMsg() {
            @Override
            public void success(String msg) {
                mView.getBaoMingSuccess(msg);//将数据传给view层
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
