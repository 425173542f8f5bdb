/*
 * Pairs a View and a Presenter: changeType(countDown, sex) is paired with changeTypeSuccess, which
 * receives a member, and getYuchanDate(lastLunation, lastMenstrual) with getYuchanDateSuccess,
 * which receives a YuchanDate. Unlike CalculatePregnancyContract, this getYuchanDate takes no type
 * argument.
 */
package com.priladex.kbb.ui.mine.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.login.bean.member;
import com.priladex.kbb.ui.mine.bean.YuchanDate;

public interface PregnancyBabyInfoContract {
    interface View extends BaseContract.BaseView {
        void changeTypeSuccess(member memberInfo);
        void getYuchanDateSuccess(YuchanDate yuchanDate);

        void logout();
    }

    interface Presenter<T> extends BaseContract.BasePresenter<PregnancyBabyInfoContract.View> {
        void changeType(String countDown,String sex);
        void getYuchanDate(String lastLunation,String lastMenstrual);
    }
}
