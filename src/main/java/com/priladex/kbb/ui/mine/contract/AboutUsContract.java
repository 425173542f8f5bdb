/*
 * Pairs a View and a Presenter: Presenter.aboutUs() takes no arguments, View.aboutUs receives an
 * About object, and the View also declares logout().
 */
package com.priladex.kbb.ui.mine.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.mine.bean.About;

public interface AboutUsContract {
    interface View extends BaseContract.BaseView {
        void aboutUs(About str);
        void logout();
    }

    interface Presenter<T> extends BaseContract.BasePresenter<AboutUsContract.View>{
        void aboutUs();
    }
}
