/*
 * View and Presenter pair for two argument-free requests, answered through a FenleiBean callback
 * and a DtPayBean callback.
 */
package com.priladex.kbb.ui.baby.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.DoubleTeacher.bean.DtPayBean;
import com.priladex.kbb.ui.baby.bean.FenleiBean;

public interface FenleiContract {

    interface View extends BaseContract.BaseView{
        void logout();
        /**
         * Shares its name with the Presenter's getClassify(), yet here it receives the result
         * rather than starting the request.
         */
        void getClassify(FenleiBean data);
        void getpay(DtPayBean data);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<View> {
        void getClassify();
        void getpay();
    }
}
