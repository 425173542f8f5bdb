/*
 * An argument-free protocol request is answered by showProtocolSuccees with an ArticleBean, the
 * same type ArticleContract delivers.
 */
package com.priladex.kbb.ui.bring.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.bring.bean.ArticleBean;

public interface ProtocolContract {
    interface Presenter<T> extends BaseContract.BasePresenter<View> {
        void getProtocol();
    }

    interface View extends BaseContract.BaseView {
        void showProtocolSuccees(ArticleBean bean);
        void logout();
    }
}
