/*
 * Declares one request taking an id and then a url, answered with a message string. Its View
 * declares no logout callback.
 */
package com.priladex.kbb.ui.bring.contract;

import com.priladex.kbb.base.BaseContract;

public interface CommectZanContract {
    interface Presenter<T> extends BaseContract.BasePresenter<View> {
        void getCommectZanData(String id, String url);
    }

    interface View extends BaseContract.BaseView {
        void showCommectZanDataSuccess(String mag);
    }
}
