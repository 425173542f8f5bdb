/*
 * Backs the video player with three requests, all answered through the attached view. getPlayToken
 * fetches AliYunTokenBean credentials for a video. delVideo and videoZan each act on a video and
 * get back only a message string through IFCallBackMsg. Each call builds its own request and keeps
 * no state.
 */
package com.priladex.kbb.ui.aliVideoShow.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBack;
import com.priladex.kbb.https.IFCallBackMsg;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.aliVideoShow.bean.AliYunTokenBean;
import com.priladex.kbb.ui.aliVideoShow.contract.AliYunPlayContract;
import com.priladex.kbb.utils.SPUtils;

public class AliYunPlayPresenter extends BasePresenter<AliYunPlayContract.View>
        implements AliYunPlayContract.Presenter<AliYunPlayContract.View> {


    @Override
    public void getPlayToken(String video_id) {
        BaseRequest request = new BaseRequest();
        // Unlike the other two methods, this request carries only the device header, with no
        // member id or token.
        request.addHeaders("API-DEVICE", "android");
        // This parameter key is video_id, while delVideo and videoZan send
        // kindergarten_activity_video_id.
        request.addParameter("video_id", video_id);
        RetrofitRequest.getInstance().request(this, "videos/getPlayToken", request, AliYunTokenBean.class, new IFCallBack<AliYunTokenBean>() {
            @Override
            public void success(AliYunTokenBean data) {
                mView.getTokenGamSuccess(data);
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
    public void delVideo(String videoId) {
        BaseRequest request = new BaseRequest();
        request.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        request.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        request.addHeaders("API-DEVICE", "android");
        request.addParameter("kindergarten_activity_video_id", videoId);
        // This overload takes no bean class, and IFCallBackMsg delivers the server's message text
        // instead of parsed data.
        RetrofitRequest.getInstance().request(this, "videos/delVideo", request, new IFCallBackMsg() {
            @Override
            public void success(String msg) {
                // The server message goes straight to the view, which can display it.
                mView.delVideoSuccess(msg);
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
    public void videoZan(String video_id) {
        BaseRequest request = new BaseRequest();
        request.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        request.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        request.addHeaders("API-DEVICE", "android");
        request.addParameter("kindergarten_activity_video_id", video_id);
        // The endpoint sits under activity/, whereas delete uses videos/. Both take the same
        // kindergarten_activity_video_id parameter.
        RetrofitRequest.getInstance().request(this, "activity/zan", request, new IFCallBackMsg() {
            @Override
            public void success(String msg) {
                // The server message is dropped, because videoZanSuccess takes no argument.
                mView.videoZanSuccess();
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
