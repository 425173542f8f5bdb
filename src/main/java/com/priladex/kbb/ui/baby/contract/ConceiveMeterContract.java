/*
 * View and Presenter pair for one ConceiveMeterBean result, plus a logout callback.
 */
package com.priladex.kbb.ui.baby.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.baby.bean.ConceiveMeterBean;

public interface ConceiveMeterContract {

    interface View extends BaseContract.BaseView{
        void logout();
        void ConceiveMeterSuccess(ConceiveMeterBean data);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<View> {
        /**
         * Height and weight arrive as strings, not numbers, so the caller passes them unparsed and
         * the implementation must handle non-numeric input.
         */
        void getConceiveMeter(String height,String weight);
    }
}
