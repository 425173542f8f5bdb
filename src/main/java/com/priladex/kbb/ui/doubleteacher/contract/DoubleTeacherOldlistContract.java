/*
 * Pairs a presenter that fetches an old list by date, class id and source with a view that shows
 * the DtOldListBean or handles logout.
 */
package com.priladex.kbb.ui.DoubleTeacher.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.DoubleTeacher.bean.DtOldListBean;

public interface DoubleTeacherOldlistContract {
    interface View extends BaseContract.BaseView {
        void showoldListData(DtOldListBean ftBean);

        void logout();//退出登录
    }

    interface Presenter<T> extends BaseContract.BasePresenter<DoubleTeacherOldlistContract.View> {
        void getoldListData(String date, String teacher_video_class_id, String source);
    }
}
