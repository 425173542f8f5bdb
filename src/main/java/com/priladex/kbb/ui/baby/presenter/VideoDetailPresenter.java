/*
 * Sends three signed-in requests for the school-garden video detail screen and passes their
 * results to the attached view. Each method builds a BaseRequest with the member id and token read
 * from SPUtils and a fixed "android" device header, adds its own parameters and hands it to the
 * shared RetrofitRequest with this presenter. Results reach the view through mView. Only the
 * detail request forwards logout, and only the code binding forwards failures. The other failure
 * and logout callbacks do nothing.
 */
package com.priladex.kbb.ui.baby.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBack;
import com.priladex.kbb.https.IFCallBackMsg;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.baby.bean.VideoDetailBean;
import com.priladex.kbb.ui.baby.contract.VideoDetailContract;
import com.priladex.kbb.utils.SPUtils;

/**
 * 优秀园所视频详情p
 */
public class VideoDetailPresenter extends BasePresenter<VideoDetailContract.View>
        implements VideoDetailContract.Presenter<VideoDetailContract.View> {

    @Override
    public void getVideoDetailData(String quarterId) {
        BaseRequest baseRequest = new BaseRequest();
        // Member id and token come from SPUtils on every call, falling back to an empty string
        // when nothing is stored, so a re-login is picked up by the next request.
        baseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        baseRequest.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        baseRequest.addHeaders("API-DEVICE", "android");
        baseRequest.addParameter("quarter_id", quarterId);
        // The overload that takes VideoDetailBean.class returns a parsed bean to success() rather
        // than a raw string.
        RetrofitRequest.getInstance().request(this, "excellentSchoolGarden/detail1_1", baseRequest, VideoDetailBean.class, new IFCallBack<VideoDetailBean>() {
            @Override
            public void success(VideoDetailBean childZero) {
                mView.getVideoDetailDataSuccess(childZero);
            }

            @Override
            public void logout() {
                mView.logout();
            }

            // Failures are left empty here, so the view gets no callback and any loading state it
            // shows is not ended by this presenter.
            @Override
            public void fail(String message) {
            }
        });
    }

    @Override
    public void getAddView(String videoId) {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        baseRequest.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        baseRequest.addHeaders("API-DEVICE", "android");
        baseRequest.addParameter("video_id", videoId);
        // This overload takes no bean class and passes the response to success() as a String.
        RetrofitRequest.getInstance().request(this, "excellentSchoolGarden/addview", baseRequest, new IFCallBackMsg() {
            @Override
            public void success(String result) {
                mView.addViewSuccess(result);
            }

            @Override
            public void fail(String message) {
            }

            // A logout reply on the view-count call is ignored, unlike in getVideoDetailData.
            @Override
            public void logout() {
            }
        });
    }

    @Override
    public void getcode(String quarterId, String code) {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        baseRequest.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        baseRequest.addHeaders("API-DEVICE", "android");
        baseRequest.addParameter("quarter_id", quarterId);
        baseRequest.addParameter("code", code);
        // bindCode sends both the quarter id and the user-entered code in one request.
        RetrofitRequest.getInstance().request(this, "excellentSchoolGarden/bindCode", baseRequest, new IFCallBackMsg() {
            @Override
            public void success(String result) {
                mView.getcode(result);
            }

            @Override
            public void fail(String message) {
                // This is the only callback in the presenter that passes a failure message to the
                // view.
                mView.showError(message);
            }

            @Override
            public void logout() {

            }
        });
    }


}
