/*
 * Same method names as ExcellentRecommandContract, but the lists carry ByCateBean, so the two
 * Views cannot share one implementation.
 */
package com.priladex.kbb.ui.baby.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.baby.bean.ByCateBean;

import java.util.List;

public interface ExcellentRecommandFirstContract {

    interface View extends BaseContract.BaseView{
        void logout();
        void getYXYListSuccess(List<ByCateBean> data);
        void getYXYListMore(List<ByCateBean> data);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<View> {
        void getYXYList(int page, int pageSize, String title);
    }
}
