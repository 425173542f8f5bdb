/*
 * Declares a paged interaction list whose two callbacks share List<InteractionBean>, plus
 * getCommectZanData and guanzhu, each answered by a message-string callback.
 */
package com.priladex.kbb.ui.bring.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.bring.bean.InteractionBean;

import java.util.List;

public interface InteractionContract {
    interface Presenter<T> extends BaseContract.BasePresenter<View> {
        void getInteraction(int page, int pageSize);

        /**
         * The argument order is url, then id.
         */
        void getCommectZanData(String url, String id);

        void guanzhu(String user_id);
    }

    interface View extends BaseContract.BaseView {
        void showInteractionList(List<InteractionBean> bean);

        void showInteractionListMore(List<InteractionBean> bean);

        void showCommectZanDataSuccess(String mag);

        void guanzhuSuccess(String msg);
        void logout();
    }
}
