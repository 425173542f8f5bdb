/*
 * Loads data for a member's home screen and sends a follow request, passing each server reply on
 * to the attached view. Each of the four methods builds a fresh BaseRequest with the same three
 * headers and then adds its own parameters. The headers carry the stored member_id and token from
 * SPUtils and a fixed "android" device value. The request goes to a named endpoint through the
 * shared RetrofitRequest instance. Every callback forwards to mView: success with the parsed data,
 * logout to the view's logout, and fail to showError. This means a view must be attached before
 * any reply arrives.
 */
package com.priladex.kbb.ui.aliVideoShow.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBack;
import com.priladex.kbb.https.IFCallBackList;
import com.priladex.kbb.https.IFCallBackMsg;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.aliVideoShow.bean.GoogleBean;
import com.priladex.kbb.ui.aliVideoShow.bean.MinehometopBean;
import com.priladex.kbb.ui.aliVideoShow.contract.MinehomeContract;
import com.priladex.kbb.utils.SPUtils;

import java.util.List;

public class MinehomePresenter  extends BasePresenter<MinehomeContract.View> implements MinehomeContract.Presenter<MinehomeContract.View> {

    @Override
    public void getMyVideoList(String member_id, int page, int pagesize) {
        BaseRequest mBaseRequest = new BaseRequest();
        // If nothing has been stored yet, the header is sent as an empty string rather than left
        // out.
        mBaseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id",""));
        mBaseRequest.addHeaders("API-TOKEN", SPUtils.getString("token",""));
        mBaseRequest.addHeaders("API-DEVICE","android");
        mBaseRequest.addParameter("member_id", member_id);
        mBaseRequest.addParameter("page",page);
        mBaseRequest.addParameter("pagesize",pagesize);
        // Passing GoogleBean.class together with an IFCallBackList asks for the response as a list
        // of GoogleBean, which arrives in success as a List.
        RetrofitRequest.getInstance().request(MinehomePresenter.this, "activity/infoVideoList", mBaseRequest, GoogleBean.class, new IFCallBackList<GoogleBean>() {
            @Override
            public void success(List<GoogleBean> bean) {
                mView.getMyVideoListSuccess(bean);//将数据传给view层
            }

            @Override
            public void logout() {
                mView.logout();
            }

            @Override
            public void fail(String msg) {
                // Only this method calls onError before showError, so the view can reset its list
                // state as well as show the message.
                mView.onError();
                mView.showError(msg);
            }
        });


    }

    @Override
    public void getinfoList(String member_id) {
        BaseRequest mBaseRequest = new BaseRequest();
        mBaseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id",""));
        mBaseRequest.addHeaders("API-TOKEN", SPUtils.getString("token",""));
        mBaseRequest.addHeaders("API-DEVICE","android");
        mBaseRequest.addParameter("member_id", member_id);
        // Here the callback type is IFCallBack, so the response is parsed as a single
        // MinehometopBean rather than a list.
        RetrofitRequest.getInstance().request(MinehomePresenter.this, "activity/info", mBaseRequest, MinehometopBean.class, new IFCallBack<MinehometopBean>() {
            @Override
            public void success(MinehometopBean bean) {
                mView.showInfo(bean);//将数据传给view层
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
    public void getguanzhu(String member_id) {
        BaseRequest mBaseRequest = new BaseRequest();
        mBaseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id",""));
        mBaseRequest.addHeaders("API-TOKEN", SPUtils.getString("token",""));
        mBaseRequest.addHeaders("API-DEVICE","android");
        mBaseRequest.addParameter("member_id", member_id);
        // No bean class is passed, and the IFCallBackMsg callback receives only the server's
        // message string.
        RetrofitRequest.getInstance().request(MinehomePresenter.this, "interaction/guanzhu", mBaseRequest, new IFCallBackMsg() {
            @Override
            public void success(String msg) {
                mView.getguanzhu(msg);//将数据传给view层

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
    public void getVideoDetail(String kindergarten_activity_video_id) {
        BaseRequest mBaseRequest = new BaseRequest();
        mBaseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id",""));
        mBaseRequest.addHeaders("API-TOKEN", SPUtils.getString("token",""));
        mBaseRequest.addHeaders("API-DEVICE","android");
        mBaseRequest.addParameter("kindergarten_activity_video_id", kindergarten_activity_video_id);
        // The same GoogleBean type as the list call is parsed here as one object, for a single
        // video.
        RetrofitRequest.getInstance().request(MinehomePresenter.this, "activity/videoDetail", mBaseRequest,GoogleBean.class, new IFCallBack<GoogleBean>() {
            @Override
            public void success(GoogleBean bean) {
                mView.getVideoDetailSuccess(bean);//将数据传给view层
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
