/*
 * Pairs a View and a Presenter: changeType takes four strings, peroid, kid_name, kid_sex and
 * birthdate, the View's changeTypeSuccess receives a String, and the View also declares logout().
 */
package com.priladex.kbb.ui.mine.contract;

import com.priladex.kbb.base.BaseContract;

public interface FeedBabyInfoContract {
    interface View extends BaseContract.BaseView {
        void changeTypeSuccess(String str);

        void logout();
    }

    interface Presenter<T> extends BaseContract.BasePresenter<FeedBabyInfoContract.View> {
        void changeType(String peroid, String kid_name, String kid_sex, String birthdate);
    }
}
