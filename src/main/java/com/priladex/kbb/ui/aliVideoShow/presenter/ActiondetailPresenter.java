/*
 * Serves the activity detail screen with three independent requests. Each builds its own
 * BaseRequest carrying the stored member id, token and device header. The first loads the activity
 * detail from activity/detail as one ActiondetailBean. The second loads a page of that activity's
 * videos from activity/videoList, filtered by keyword. The third loads one video from
 * activity/videoDetail. Results, logout signals and failure messages all go back through the
 * attached view, and no state is kept between calls.
 */
package com.priladex.kbb.ui.aliVideoShow.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBack;
import com.priladex.kbb.https.IFCallBackList;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.aliVideoShow.bean.ActiondetailBean;
import com.priladex.kbb.ui.aliVideoShow.bean.GoogleBean;
import com.priladex.kbb.ui.aliVideoShow.contract.ActiondetailContract;
import com.priladex.kbb.utils.SPUtils;

import java.util.List;

public class ActiondetailPresenter extends BasePresenter<ActiondetailContract.View>
        implements ActiondetailContract.Presenter<ActiondetailContract.View> {

    @Override
    public void getArticleList(String activityId) {
        BaseRequest request = new BaseRequest();
        // Missing stored values become empty strings rather than stopping the request.
        request.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        request.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        request.addHeaders("API-DEVICE", "android");
        // The activity id is sent as given, as a String.
        request.addParameter("kindergarten_activity_id", activityId);
        RetrofitRequest.getInstance().request(this, "activity/detail", request, ActiondetailBean.class, new IFCallBack<ActiondetailBean>() {
            @Override
            public void success(ActiondetailBean data) {
                // The single detail bean goes to getArticleListMore; no other code in this class
                // calls that method.
                mView.getArticleListMore(data);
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
    public void getviewList(final int page, int pageSize, String activityId, String search) {
        BaseRequest request = new BaseRequest();
        request.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        request.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        request.addHeaders("API-DEVICE", "android");
        request.addParameter("page", page);
        request.addParameter("pagesize", pageSize);
        request.addParameter("kindergarten_activity_id", activityId);
        // The search text is sent under the key "keyword". GooglePresenter.getSearchList sends the
        // same parameters to the same endpoint.
        request.addParameter("keyword", search);
        // IFCallBackList is used because this endpoint returns a list of GoogleBean.
        RetrofitRequest.getInstance().request(this, "activity/videoList", request, GoogleBean.class, new IFCallBackList<GoogleBean>() {
            @Override
            public void success(List<GoogleBean> data) {
                mView.getviewListSuccess(data);
            }

            @Override
            public void logout() {
                mView.logout();
            }

            @Override
            public void fail(String msg) {
                // This is the one failure path here that calls onError, and it does so before
                // showError. The view gets a separate signal for a failed list load.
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
        // Sends the video id under kindergarten_activity_video_id.
        request.addParameter("kindergarten_activity_video_id", videoId);
        // IFCallBack gives a single GoogleBean, not a list.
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
