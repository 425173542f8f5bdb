/*
 * Declares the MVP pair for the message interaction list. The presenter requests a page by number
 * and page size. The view receives results through showMessageInteractionList or
 * showMessageInteractionListMore, or is told to logout.
 */
package com.priladex.kbb.ui.message.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.message.bean.MessageInteractionBean;

import java.util.List;

public interface MessageInteractionContract {
    interface View extends BaseContract.BaseView {
        void logout();
        void showMessageInteractionList(List<MessageInteractionBean> list);
        void showMessageInteractionListMore(List<MessageInteractionBean> list);
    }
    interface Presenter<T> extends BaseContract.BasePresenter<MessageInteractionContract.View> {
        void getMessageInteraction(int page, int pagesize);
    }
}
