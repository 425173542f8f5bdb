/*
 * Declares a paged homework request by page and page size. Its Success and More callbacks both
 * take a List<HomeWorkBean>, the bean type that ArticleDetailContract delivers singly.
 */
package com.priladex.kbb.ui.bring.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.bring.bean.HomeWorkBean;

import java.util.List;

public interface HomeWorkContract {
    interface Presenter<T> extends BaseContract.BasePresenter<View> {
        void getHomeWork( int page, int pageSize);
    }

    interface View extends BaseContract.BaseView {
        void getHomeWorkSuccess(List<HomeWorkBean> bean);

        void getHomeWorkMore(List<HomeWorkBean> bean);
        void logout();
    }
}
