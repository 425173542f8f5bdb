/*
 * Sends an authenticated request to the member/removeBindWeixin endpoint and reports the server's
 * message string to the view. getAccount attaches the member id and token read from SPUtils,
 * defaulting to empty strings, plus the device header, then routes success, forced logout and
 * failure to the matching view callbacks.
 */
package com.priladex.kbb.ui.mine.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBackMsg;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.mine.contract.AccountContract;
import com.priladex.kbb.utils.SPUtils;

public class AccountPresenter extends BasePresenter<AccountContract.View> implements AccountContract.Presenter<AccountContract.View> {

    @Override
    public void getAccount() {

        BaseRequest mBaseRequest = new BaseRequest();
        // If nothing is stored yet, both login headers are sent as empty strings rather than being
        // left out.
        mBaseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        mBaseRequest.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        mBaseRequest.addHeaders("API-DEVICE", "android");
        RetrofitRequest.getInstance().request(this, "member/removeBindWeixin", mBaseRequest,new IFCallBackMsg() {
            @Override
            public void success(String msg) {
                mView.getAccountSuccess(msg);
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
