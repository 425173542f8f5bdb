/*
 * Declares a header request by kindergarten_id, a paged news request and an argument-free getpay,
 * each with its own view callback.
 */
package com.priladex.kbb.ui.bring.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.DoubleTeacher.bean.DtPayBean;
import com.priladex.kbb.ui.bring.bean.BabyHomeHeaderNewsbean;
import com.priladex.kbb.ui.bring.bean.BabyHomeHeaderbean;

public interface KindergartenHomeContract {
    interface View extends BaseContract.BaseView {
        void getBabyHomeHeaderSuccess(BabyHomeHeaderbean bean);

        void showBabyHomeHeaderNewsList(BabyHomeHeaderNewsbean bean);

        /**
         * Takes one BabyHomeHeaderNewsbean rather than a list, like the first-page news callback.
         */
        void showBabyHomeHeaderNewsListMore(BabyHomeHeaderNewsbean bean);

        void logout();

        /**
         * Shares the name getpay with the presenter's no-argument request, so a class implementing
         * both interfaces would hold two overloads.
         */
        void getpay(DtPayBean bean);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<View> {
        void getBabyHomeHeader(String  kindergarten_id);

        void getBabyHomeHeaderNews(String kindergarten_id, int page, int pageSize);

        void getpay();
    }
}
