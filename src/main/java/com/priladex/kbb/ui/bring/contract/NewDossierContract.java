/*
 * Requests a dossier by baby_id and then nursery_id, both Strings. It returns one NewDossierBean
 * rather than the list that DossierContract returns.
 */
package com.priladex.kbb.ui.bring.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.bring.bean.NewDossierBean;

public interface NewDossierContract {
    interface Presenter<T> extends BaseContract.BasePresenter<View> {
        void getDossierList(String baby_id,String nursery_id);
    }

    interface View extends BaseContract.BaseView {
        void showDossierList(NewDossierBean beans);
        void logout();
    }
}
