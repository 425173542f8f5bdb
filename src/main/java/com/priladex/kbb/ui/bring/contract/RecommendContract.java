/*
 * Pages recommendations by page and page size into showRecommendList and showRecommendListMore,
 * which both receive List<RecommendBean>; the choice between them rests with the presenter.
 */
package com.priladex.kbb.ui.bring.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.bring.bean.RecommendBean;

import java.util.List;

public interface RecommendContract {
    interface Presenter<T> extends BaseContract.BasePresenter<View> {
        void getRecommend( int page, int pageSize);
    }

    interface View extends BaseContract.BaseView {
        void showRecommendList(List<RecommendBean> beans);

        void showRecommendListMore(List<RecommendBean> beans);
        void logout();
    }
}
