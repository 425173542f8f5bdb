/*
 * Reads and saves invite codes for the logged-in member. inviteCode fetches the member's code from
 * member/inviteCode and parses it as InviteCodeBean, while saveInviteCode submits a code to
 * member/saveInviteCode and returns only a message. Both attach the stored member id, token and
 * device headers and share the view's logout and error handlers.
 */
package com.priladex.kbb.ui.mine.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBack;
import com.priladex.kbb.https.IFCallBackMsg;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.mine.bean.InviteCodeBean;
import com.priladex.kbb.ui.mine.contract.CodeContract;
import com.priladex.kbb.utils.SPUtils;

public class CodePresenter extends BasePresenter<CodeContract.View> implements CodeContract.Presenter<CodeContract.View> {

    @Override
    public void saveInviteCode(String invite_code) {
        BaseRequest mBaseRequest = new BaseRequest();
        mBaseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        mBaseRequest.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        mBaseRequest.addHeaders("API-DEVICE", "android");
        mBaseRequest.addParameter("invite_code", invite_code);
        // IFCallBackMsg is given no response class, so the view gets only the server's message
        // string.
        RetrofitRequest.getInstance().request(this, "member/saveInviteCode", mBaseRequest,new IFCallBackMsg() {
            @Override
            public void success(String msg) {
                mView.saveInviteCodeSuccess(msg);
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
    public void inviteCode() {
        // Takes no arguments, so the request carries only header values.
        BaseRequest mBaseRequest = new BaseRequest();
        mBaseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        mBaseRequest.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        mBaseRequest.addHeaders("API-DEVICE", "android");
        // Here a class is passed along with a typed callback, so success receives a parsed
        // InviteCodeBean.
        RetrofitRequest.getInstance().request(this, "member/inviteCode", mBaseRequest, InviteCodeBean.class,new IFCallBack<InviteCodeBean>() {
            @Override
            public void success(InviteCodeBean data) {
                mView.getInviteCodeSuccess(data);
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
