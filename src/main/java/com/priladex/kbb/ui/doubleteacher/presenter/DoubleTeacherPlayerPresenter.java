/*
 * Fetches one video's detail by teacher_video_id and source. It sends the member id, token and
 * device headers, read at call time, and forwards the parsed DoubleTeacherPlayerBean to the view's
 * success method, or else a logout or an error message.
 */
package com.priladex.kbb.ui.DoubleTeacher.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBack;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.DoubleTeacher.bean.DoubleTeacherPlayerBean;
import com.priladex.kbb.ui.DoubleTeacher.contract.DoubleTeacherPlayerConstract;
import com.priladex.kbb.utils.SPUtils;

public class DoubleTeacherPlayerPresenter extends BasePresenter<DoubleTeacherPlayerConstract.View> implements DoubleTeacherPlayerConstract.Presenter<DoubleTeacherPlayerConstract.View> {
    @Override
    public void getDoubleTeacherPlayerData(String teacher_video_id, String source) {
        BaseRequest request = new BaseRequest();
        request.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        request.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        request.addHeaders("API-DEVICE", "android");
        // Both arguments are sent unchanged; a null or empty id is not caught here.
        request.addParameter("teacher_video_id", teacher_video_id);
        request.addParameter("source", source);
        // The class passed here decides what the success callback receives, so changing it means
        // changing the view method too.
        RetrofitRequest.getInstance().request(this, "DoubleTeacher/Index/videoDetail", request, DoubleTeacherPlayerBean.class, new IFCallBack<DoubleTeacherPlayerBean>() {
            @Override
            public void success(DoubleTeacherPlayerBean data) {
                mView.showDoubleTeacherPlayerSuccess(data);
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
