/*
 * Declares a paged dossier request that takes only page and page size. Its Success and More
 * callbacks both receive a List<DossierBean>, and which one a page reaches is left to the
 * presenter.
 */
package com.priladex.kbb.ui.bring.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.bring.bean.DossierBean;

import java.util.List;

public interface DossierContract {
    interface Presenter<T> extends BaseContract.BasePresenter<View> {
        void getDossierListData( int page, int pageSize);
    }

    interface View extends BaseContract.BaseView {
        void showDossierListDataSuccess(List<DossierBean> beans);

        void showDossierListDataMore(List<DossierBean> beans);
        void logout();
    }
}
