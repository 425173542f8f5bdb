/*
 * Pairs a View and a Presenter: getYuchanDate takes three strings, lastLunation, lastMenstrual and
 * type, the View's getYuchanDateSuccess receives a YuchanDate, and the View also declares
 * logout().
 */
package com.priladex.kbb.ui.mine.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.mine.bean.YuchanDate;

public interface CalculatePregnancyContract {
    interface View extends BaseContract.BaseView {
        void getYuchanDateSuccess(YuchanDate yuchanDate);

        void logout();
    }

    interface Presenter<T> extends BaseContract.BasePresenter<CalculatePregnancyContract.View> {
        void getYuchanDate(String lastLunation, String lastMenstrual,String type);
    }
}
