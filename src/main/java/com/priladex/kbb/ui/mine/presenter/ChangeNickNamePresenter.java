/*
 * Edits two profile text fields, nickname and signature, each through its own authenticated
 * request that returns the updated member. Both methods build a fresh request with the stored
 * member id, token and device headers, add one parameter, and post it to member/editNickname or
 * member/editSignature. Results go to separate success callbacks on the view, while errors share
 * showError.
 */
package com.priladex.kbb.ui.mine.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBack;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.login.bean.member;
import com.priladex.kbb.ui.mine.contract.ChangeNickNameContract;
import com.priladex.kbb.utils.SPUtils;

public class ChangeNickNamePresenter extends BasePresenter<ChangeNickNameContract.View> implements ChangeNickNameContract.Presenter<ChangeNickNameContract.View> {


    @Override
    public void changeNickName(String nickname) {
        // A new BaseRequest on each call keeps the headers and parameters of one edit out of the
        // next.
        BaseRequest mBaseRequest = new BaseRequest();
        mBaseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        mBaseRequest.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        mBaseRequest.addHeaders("API-DEVICE", "android");
        mBaseRequest.addParameter("nickname", nickname);
        RetrofitRequest.getInstance().request(this, "member/editNickname", mBaseRequest, member.class, new IFCallBack<member>() {
            @Override
            public void success(member data) {
                mView.changeNickNameSuccess(data);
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
    public void changeSingtrue(String signature) {
        BaseRequest mBaseRequest = new BaseRequest();
        mBaseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        mBaseRequest.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        mBaseRequest.addHeaders("API-DEVICE", "android");
        mBaseRequest.addParameter("signature", signature);
        // Unlike changeNickName, this callback does nothing on logout, so a logout signal from
        // member/editSignature reaches no view method.
        RetrofitRequest.getInstance().request(this, "member/editSignature", mBaseRequest, member.class, new IFCallBack<member>() {
            @Override
            public void success(member data) {
                mView.changeSingtrueSuccess(data);
            }

            @Override
            public void logout() {

            }

            @Override
            public void fail(String msg) {
                mView.showError(msg);
            }
        });
    }
}
