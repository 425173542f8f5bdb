/*
 * View and Presenter pair for one YXYbean summary and a paged YXYListBean list; its method names
 * and types match ExcellentSchoolGardenContract.
 */
package com.priladex.kbb.ui.baby.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.baby.bean.YXYListBean;
import com.priladex.kbb.ui.baby.bean.YXYbean;

import java.util.List;

public interface ParentContract {

    interface View extends BaseContract.BaseView{
        void logout();
        void getYXYDataSuccess(YXYbean data);
        void getYXYListSuccess(List<YXYListBean> data);
        void getYXYListMore(List<YXYListBean> data);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<View> {
        void getYXYData();
        void getYXYList(int page, int pageSize);
    }
}
