/*
 * Pages a list by city_id, page and page size into Success and More callbacks that both receive
 * List<NearKindergartenBean>. NearKindergartenContract's getCityId, by contrast, takes a city
 * name.
 */
package com.priladex.kbb.ui.bring.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.bring.bean.NearKindergartenBean;

import java.util.List;

public interface NearListContract {
    interface Presenter<T> extends BaseContract.BasePresenter<View> {
        void getNearList(String city_id, int page, int pageSize);
    }

    interface View extends BaseContract.BaseView {
        void getNearListSuccess(List<NearKindergartenBean> beans);

        void getNearListMore(List<NearKindergartenBean> beans);
        void logout();
    }
}
