/*
 * Pairs a View and a Presenter: getAddress() takes no input, the View's getAddressSuccess receives
 * a List of KindergartenAddressBean, and the View also declares logout().
 */
package com.priladex.kbb.ui.mine.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.mine.bean.KindergartenAddressBean;

import java.util.List;

public interface KindergartenAddressContract {
    interface View extends BaseContract.BaseView {
        void getAddressSuccess(List<KindergartenAddressBean> address);
        void logout();
    }

    interface Presenter<T> extends BaseContract.BasePresenter<KindergartenAddressContract.View> {
        void getAddress();
    }
}
