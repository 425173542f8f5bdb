/*
 * Supports video search within one activity. getSearchList sends a page, size, activity id and
 * keyword to activity/videoList and passes the GoogleBean list to the view. getVideoDetail loads
 * one video from activity/videoDetail. Both attach the stored member id, token and device header.
 * Logout signals and failure messages go back through the attached view.
 */
package com.priladex.kbb.ui.aliVideoShow.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBack;
import com.priladex.kbb.https.IFCallBackList;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.aliVideoShow.bean.GoogleBean;
import com.priladex.kbb.ui.aliVideoShow.contract.GoogleContract;
import com.priladex.kbb.utils.SPUtils;

import java.util.List;

public class GooglePresenter extends BasePresenter<GoogleContract.View>
        implements GoogleContract.Presenter<GoogleContract.View> {


    @Override
    public void getSearchList(String activityId, int page, int pageSize, String search) {
        BaseRequest request = new BaseRequest();
        request.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        request.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        request.addHeaders("API-DEVICE", "android");
        request.addParameter("page", page);
        request.addParameter("pagesize", pageSize);
        request.addParameter("kindergarten_activity_id", activityId);
        // The search text is sent as the "keyword" parameter, unchanged.
        request.addParameter("keyword", search);
        RetrofitRequest.getInstance().request(this, "activity/videoList", request, GoogleBean.class, new IFCallBackList<GoogleBean>() {
            @Override
            public void success(List<GoogleBean> data) {
                // The view has to decide itself whether to replace or extend its list.
                mView.getSearchListSuccess(data);
            }

            @Override
            public void logout() {
                mView.logout();
            }

            @Override
            public void fail(String msg) {
                // onError comes first and showError second, so the view sees the list failure
                // before the message.
                mView.onError();
                mView.showError(msg);
            }
        });
    }

    @Override
    public void getVideoDetail(String videoId) {
        BaseRequest request = new BaseRequest();
        request.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        request.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        request.addHeaders("API-DEVICE", "android");
        request.addParameter("kindergarten_activity_video_id", videoId);
        // Returns one GoogleBean for the given kindergarten_activity_video_id.
        RetrofitRequest.getInstance().request(this, "activity/videoDetail", request, GoogleBean.class, new IFCallBack<GoogleBean>() {
            @Override
            public void success(GoogleBean data) {
                mView.getVideoDetailSuccess(data);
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
