/*
 * View and Presenter pair for a paged list filtered by a title string, delivered as YXYListBean
 * items through two same-typed callbacks.
 */
package com.priladex.kbb.ui.baby.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.baby.bean.YXYListBean;

import java.util.List;

public interface ExcellentRecommandContract {

    interface View extends BaseContract.BaseView{
        void logout();
        void getYXYListSuccess(List<YXYListBean> data);
        void getYXYListMore(List<YXYListBean> data);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<View> {
        void getYXYList(int page, int pageSize, String title);
    }
}
