/*
 * Links the paged activity list screen with its presenter. The presenter takes a page number and
 * size, and the view receives either the first page or the pages that follow, or is told to log
 * out.
 */
package com.priladex.kbb.ui.aliVideoShow.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.aliVideoShow.bean.ActionBean;

import java.util.List;

public interface ActionContract {

    interface View extends BaseContract.BaseView {

        /**
         * ActionPresenter calls this for page 1 or lower, so it receives a fresh first page.
         */
        void getArticleListSuccess(List<ActionBean> data);

        /**
         * ActionPresenter calls this for any page above 1, so the view appends the items.
         */
        void getArticleListMore(List<ActionBean> data);

        void logout();

    }

    interface Presenter<T> extends BaseContract.BasePresenter<ActionContract.View> {
        /**
         * 获取活动列表
         *
         * @param page
         * @param pageSize
         */
        void getArticleList(int page, int pageSize);

    }
}
