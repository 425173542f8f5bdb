/*
 * View and Presenter pair for a column screen; both requests take one string, answered by
 * getColumnDataSuccess with a ColumnBean or by guanzhuSuccess with a string.
 */
package com.priladex.kbb.ui.baby.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.baby.bean.ColumnBean;

public interface ColumnContract {

    interface View extends BaseContract.BaseView{
        void logout();
        void getColumnDataSuccess(ColumnBean data);
        void guanzhuSuccess(String data);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<View> {
        void getColumnData(String mini);
        void guanzhu(String mini);
    }
}
