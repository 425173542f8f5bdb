/*
 * Contract for a paged ZanBean list: the presenter requests one page by id, page and page size,
 * and the view gets the result through two callbacks or a logout call.
 */
package com.priladex.kbb.ui.bring.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.bring.bean.ZanBean;

public interface ZanListContract {
    interface View extends BaseContract.BaseView {

        void getZanListSuccess(ZanBean bean);

        void getZanListMore(ZanBean bean);

        void logout();

    }

    interface Presenter<T> extends BaseContract.BasePresenter<View> {

        void getZanList(String id, int page, int pageSize);

    }
}
