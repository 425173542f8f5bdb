/*
 * Declares one argument-free request for classified data; its view callback receives a
 * List<CanEatBean>, beside logout.
 */
package com.priladex.kbb.ui.bring.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.bring.bean.CanEatBean;

import java.util.List;

public interface CanEatContract {
    interface Presenter<T> extends BaseContract.BasePresenter<View> {
        void getCanEatClassifyData();
    }

    interface View extends BaseContract.BaseView {
        void showCanEatClassifyDataSuccess(List<CanEatBean> data);

        void logout();
    }
}
