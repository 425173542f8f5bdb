/*
 * Requests data by a student_work_id string and returns a List<WeekDetialBean>, plus logout.
 */
package com.priladex.kbb.ui.bring.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.bring.bean.WeekDetialBean;

import java.util.List;

public interface WeekContract {
    interface Presenter<T> extends BaseContract.BasePresenter<View> {
        void getWeekRecipeData(String student_work_id);
    }

    interface View extends BaseContract.BaseView {
        void showgetWeekRecipeDataSuccess(List<WeekDetialBean> data);
        void logout();
    }
}
