/*
 * Declares isgo and getCityId by city name. The presenter's isgo takes nothing, while the view's
 * isgo receives an IsgoBean, so one name stands for both request and reply.
 */
package com.priladex.kbb.ui.bring.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.bring.bean.CityBean;
import com.priladex.kbb.ui.bring.bean.IsgoBean;

public interface NearKindergartenContract {
    interface Presenter<T> extends BaseContract.BasePresenter<View> {
        void isgo();

        void getCityId(String city_name);
    }

    interface View extends BaseContract.BaseView {
        void isgo(IsgoBean bean);

        void getCityIdSuccess(CityBean bean);

        void logout();
    }
}
