/*
 * Pairs a presenter that fetches one video's detail by teacher_video_id and source with a view
 * that receives the DoubleTeacherPlayerBean or a logout call.
 */
package com.priladex.kbb.ui.DoubleTeacher.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.DoubleTeacher.bean.DoubleTeacherPlayerBean;

public interface DoubleTeacherPlayerConstract {
    interface View extends BaseContract.BaseView {
        void showDoubleTeacherPlayerSuccess(DoubleTeacherPlayerBean data);

        void logout();//退出登录
    }

    interface Presenter<T> extends BaseContract.BasePresenter<DoubleTeacherPlayerConstract.View> {
        void getDoubleTeacherPlayerData(String teacher_video_id, String source);
    }
}
