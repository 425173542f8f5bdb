/*
 * View and Presenter pair for one YXYbean summary plus a paged YXYListBean list; the list request
 * takes only page and page size.
 */
package com.priladex.kbb.ui.baby.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.baby.bean.YXYListBean;
import com.priladex.kbb.ui.baby.bean.YXYbean;

import java.util.List;

public interface ExcellentSchoolGardenContract {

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
