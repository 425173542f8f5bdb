/*
 * Declares the view and presenter for the first double-teacher screen. The presenter loads list
 * data and runs a pay check, and the view receives each result or a logout.
 */
package com.priladex.kbb.ui.DoubleTeacher.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.DoubleTeacher.bean.DoubleTeacherFirstBean;
import com.priladex.kbb.ui.DoubleTeacher.bean.isPlayBean;

public interface DoubleTeacherFirstContract {
    interface View extends BaseContract.BaseView {
        void showDoubleTeacherListData(DoubleTeacherFirstBean ftBean);
        /**
         * Also gets back the id that was passed to isPlay.
         */
        void isPlaySuccess(isPlayBean isPlay, String teacher_video_id);

        void logout();//退出登录
    }

    interface Presenter<T> extends BaseContract.BasePresenter<DoubleTeacherFirstContract.View> {
        void getDoubleTeacherListData(String study_time, String teacher_video_class_id, String source);
        void isPlay(String position, String teacher_video_id);//判断用户是否支付
    }
}
