/*
 * View and Presenter pair for a paged history list: requests take int page and size, and deletion
 * takes a list of ids.
 */
package com.priladex.kbb.ui.baby.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.baby.bean.ExcellentHistoryBean;

import java.util.List;

public interface ExcellentHistoryContract {

    interface View extends BaseContract.BaseView{
        void logout();
        void getExcellentHistoryListSuccess(List<ExcellentHistoryBean> data);
        void getExcellentHistoryListMore(List<ExcellentHistoryBean> data);
        void delHistoryListSuccess(String data);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<View> {
        void getExcellentHistoryList(int page, int pageSize);
        /**
         * Ids are strings in a List, so several entries can be removed in one call; the View
         * receives a plain string back.
         */
        void delHistoryList(List<String> history_ids);
    }
}
