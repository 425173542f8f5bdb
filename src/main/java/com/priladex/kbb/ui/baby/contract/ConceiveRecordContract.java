/*
 * View and Presenter pair for one argument-free request whose result reaches the View as a
 * ConceiveRecordBean; logout is the other callback.
 */
package com.priladex.kbb.ui.baby.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.baby.bean.ConceiveRecordBean;

public interface ConceiveRecordContract {

    interface View extends BaseContract.BaseView{
        void logout();
        void ConceiveRecordSuccess(ConceiveRecordBean data);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<View> {
        void getConceiveRecordData();
    }
}
