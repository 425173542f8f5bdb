/*
 * Sends user feedback and uploads images, each as one request through the RetrofitRequest
 * singleton. Both methods build a fresh BaseRequest with the stored member id, token and an
 * android device header, then route the reply to the attached view: success to a method-specific
 * callback, logout to mView.logout and failure to showError. No state is kept between calls.
 */
package com.priladex.kbb.ui.mine.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBackList;
import com.priladex.kbb.https.IFCallBackMsg;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.mine.bean.Base64Bean;
import com.priladex.kbb.ui.mine.contract.FeedbackContract;
import com.priladex.kbb.utils.SPUtils;

import java.util.List;

public class FeedbackPresenter extends BasePresenter<FeedbackContract.View> implements FeedbackContract.Presenter<FeedbackContract.View> {
    @Override
    public void feedback(String content, String contact, List<String> img) {
        BaseRequest baseRequest = new BaseRequest();
        // Credentials are read from SPUtils on every call, so a new login is picked up by the next
        // request without recreating the presenter.
        baseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id",""));
        baseRequest.addHeaders("API-TOKEN", SPUtils.getString("token",""));
        baseRequest.addHeaders("API-DEVICE", "android");
        baseRequest.addParameter("content",content);
        baseRequest.addParameter("contact",contact);
        // The whole image list goes in as one img parameter; its encoding on the wire is left to
        // BaseRequest.
        baseRequest.addParameter("img",img);
        // This is the message-only overload: success hands back the server's message string, not a
        // parsed bean.
        RetrofitRequest.getInstance().request(FeedbackPresenter.this, "feedback", baseRequest, new IFCallBackMsg() {
            @Override
            public void success(String msg) {
                mView.feedbackSuccess(msg);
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
    public void upDataPic(List<String> base64) {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id",""));
        baseRequest.addHeaders("API-TOKEN", SPUtils.getString("token",""));
        baseRequest.addHeaders("API-DEVICE", "android");
        baseRequest.addParameter("base64",base64);
        // All images travel in one request, and the reply is parsed into a list of Base64Bean
        // passed whole to upDataPicSuccess.
        RetrofitRequest.getInstance().request(FeedbackPresenter.this, "upload", baseRequest, Base64Bean.class, new IFCallBackList<Base64Bean>() {
            @Override
            public void success(List<Base64Bean> list) {
                mView.upDataPicSuccess(list);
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
