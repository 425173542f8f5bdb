/*
 * Sends two requests for the first double-teacher screen through RetrofitRequest and routes each
 * callback to the attached view as success data, a logout or an error message. Both requests read
 * the member id and token from SPUtils at call time, so a changed login takes effect on the next
 * call. The view is reached through the inherited mView.
 */
package com.priladex.kbb.ui.DoubleTeacher.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBack;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.DoubleTeacher.bean.DoubleTeacherFirstBean;
import com.priladex.kbb.ui.DoubleTeacher.bean.isPlayBean;
import com.priladex.kbb.ui.DoubleTeacher.contract.DoubleTeacherFirstContract;
import com.priladex.kbb.utils.SPUtils;

public class DoubleTeacherFirstPresenter extends BasePresenter<DoubleTeacherFirstContract.View> implements DoubleTeacherFirstContract.Presenter<DoubleTeacherFirstContract.View> {
    @Override
    public void getDoubleTeacherListData(String study_time, String teacher_video_class_id, String source) {
        BaseRequest request = new BaseRequest();
        request.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        request.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        request.addHeaders("API-DEVICE", "android");
        // All three arguments are forwarded as given; none are checked here.
        request.addParameter("study_time", study_time);
        request.addParameter("source", source);
        request.addParameter("teacher_video_class_id", teacher_video_class_id);
        // The response is parsed into DoubleTeacherFirstBean, the class passed here, and handed to
        // the view unchanged on success.
        RetrofitRequest.getInstance().request(this, "DoubleTeacher/Index/home", request, DoubleTeacherFirstBean.class, new IFCallBack<DoubleTeacherFirstBean>() {
            @Override
            public void success(DoubleTeacherFirstBean data) {
                mView.showDoubleTeacherListData(data);
            }

            @Override
            public void logout() {
                mView.logout();//退出登录
            }

            @Override
            public void fail(String error) {
                // Failures reach the view through showError with the message from the callback,
                // not through a method of this contract.
                mView.showError(error);
            }
        });
    }

    /**
     * Only position is sent to the server. The callback keeps teacher_video_id and returns it with
     * the result, so the view can tell which video the answer belongs to.
     */
    @Override
    public void isPlay(String position, String teacher_video_id) {
        BaseRequest request = new BaseRequest();
        request.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        request.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        request.addHeaders("API-DEVICE", "android");
        request.addParameter("position", position);
        RetrofitRequest.getInstance().request(this, "DoubleTeacher/Index/isPlay", request, isPlayBean.class, new IFCallBack<isPlayBean>() {
            @Override
            public void success(isPlayBean data) {
                mView.isPlaySuccess(data, teacher_video_id);
            }

            @Override
            public void logout() {
                mView.logout();//退出登录
            }

            @Override
            public void fail(String error) {
                mView.showError(error);
            }
        });
    }
}
