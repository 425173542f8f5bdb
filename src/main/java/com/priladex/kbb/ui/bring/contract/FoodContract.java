/*
 * An argument-free food request is matched by showFoodDataSuccess, which takes one FoodBean, plus
 * logout.
 */
package com.priladex.kbb.ui.bring.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.bring.bean.FoodBean;

public interface FoodContract {
    interface Presenter<T> extends BaseContract.BasePresenter<View> {
        void getFoodData();
    }

    interface View extends BaseContract.BaseView {
        void showFoodDataSuccess(FoodBean data);
        void logout();
    }
}
