/*
 * Both requests carry the same three headers, built from the saved member id and token; the empty
 * string is used when nothing is saved. Every callback goes straight to the view: success to its
 * own view method, an expired login to logout, and any other failure to showError. The presenter
 * does not chain the two calls itself. The view receives the upload result in base64Success and
 * must pass a returned file name to upLoadPic to finish changing the avatar.
 */
package com.priladex.kbb.ui.mine.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBack;
import com.priladex.kbb.https.IFCallBackList;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.login.bean.member;
import com.priladex.kbb.ui.mine.bean.Base64Bean;
import com.priladex.kbb.ui.mine.contract.UpDatePicContract;
import com.priladex.kbb.utils.SPUtils;

import java.util.List;

/**
 * 修改头像：先把图片以 base64 上传，再用返回的文件名修改头像
 */
public class UpDatePicPresenter extends BasePresenter<UpDatePicContract.View> implements UpDatePicContract.Presenter<UpDatePicContract.View> {

    /**
     * Sends the avatar change using a name the server already knows, so base64 must have succeeded
     * first.
     */
    @Override
    public void upLoadPic(String headPath) {
        BaseRequest mBaseRequest = new BaseRequest();
        mBaseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        mBaseRequest.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        mBaseRequest.addHeaders("API-DEVICE", "android");
        // upload 返回的文件名
        mBaseRequest.addParameter("headimg_url", headPath);
        // Parsed as a single member object, so success hands the view the updated member rather
        // than a list.
        RetrofitRequest.getInstance().request(this, "member/editHeadimg", mBaseRequest, member.class, new IFCallBack<member>() {
            @Override
            public void success(member data) {
                mView.upLoadPicSuccess(data);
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
    public void base64(List<String> paths) {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        baseRequest.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        baseRequest.addHeaders("API-DEVICE", "android");
        // The whole list goes into one parameter, so several images can be sent in one request.
        baseRequest.addParameter("base64", paths);
        // Uses the list callback because the upload reply is parsed as an array of Base64Bean, not
        // a single object.
        RetrofitRequest.getInstance().request(UpDatePicPresenter.this, "upload", baseRequest, Base64Bean.class, new IFCallBackList<Base64Bean>() {
            @Override
            public void success(List<Base64Bean> list) {
                mView.base64Success(list);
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
