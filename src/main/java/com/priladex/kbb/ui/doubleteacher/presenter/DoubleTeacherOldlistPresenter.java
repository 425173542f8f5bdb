/*
 * Requests the old list for a date, a class id and a source, using the same member id, token and
 * device headers as the other presenters. It then passes the parsed DtOldListBean, a logout or an
 * error string to the view.
 */
package com.priladex.kbb.ui.DoubleTeacher.presenter;

import com.priladex.kbb.base.BasePresenter;
import com.priladex.kbb.https.BaseRequest;
import com.priladex.kbb.https.IFCallBack;
import com.priladex.kbb.https.RetrofitRequest;
import com.priladex.kbb.ui.DoubleTeacher.bean.DtOldListBean;
import com.priladex.kbb.ui.DoubleTeacher.contract.DoubleTeacherOldlistContract;
import com.priladex.kbb.utils.SPUtils;

public class DoubleTeacherOldlistPresenter extends BasePresenter<DoubleTeacherOldlistContract.View> implements DoubleTeacherOldlistContract.Presenter<DoubleTeacherOldlistContract.View> {
    @Override
    public void getoldListData(String date, String teacher_video_class_id, String source) {
        BaseRequest request = new BaseRequest();
        request.addHeaders("API-MEMBER-ID", SPUtils.getString("member_id", ""));
        request.addHeaders("API-TOKEN", SPUtils.getString("token", ""));
        request.addHeaders("API-DEVICE", "android");
        // The date is sent under the key date, with no format check here.
        request.addParameter("date", date);
        request.addParameter("source", "index");
        request.addParameter("teacher_video_class_id", teacher_video_class_id);
        request.addParameter("source", source);
        // The response is parsed as DtOldListBean and passed to the view unchanged.
        RetrofitRequest.getInstance().request(this, "DoubleTeacher/Index/old_list", request,  DtOldListBean.class, new IFCallBack< DtOldListBean>() {
            @Override
            public void success(DtOldListBean data) {
                mView.showoldListData(data);
            }

            @Override
            public void logout() {
                mView.logout();//退出登录
            }

            @Override
            public void fail(String error) {
                // Errors go to showError from the base view rather than to a method of this
                // contract.
                mView.showError(error);
            }
        });
    }
}
