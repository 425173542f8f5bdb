/*
 * Requests a paged list by page and page size, with no other filter argument. It returns
 * List<InteractionBean> through Success and More callbacks, the same item type InteractionContract
 * uses.
 */
package com.priladex.kbb.ui.bring.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.bring.bean.InteractionBean;

import java.util.List;

public interface MyInteractionSendContract {
    interface Presenter<T> extends BaseContract.BasePresenter<View> {
        void getMyInteractionSendData(int page,int pageSize);
    }

    interface View extends BaseContract.BaseView {
        void getMyInteractionSendDataSuccess(List<InteractionBean> bean);

        void getMyInteractionSendDataMore(List<InteractionBean> bean);
        void logout();
    }
}
