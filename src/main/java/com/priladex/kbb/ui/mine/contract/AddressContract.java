/*
 * Pairs a View and a Presenter: getAddress() takes no input, getAddressSuccess on the View
 * receives a List of AddressBean, and the View also declares logout().
 */
package com.priladex.kbb.ui.mine.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.mine.bean.AddressBean;

import java.util.List;

public interface AddressContract {
   interface View extends BaseContract.BaseView {
        void getAddressSuccess(List<AddressBean> parentAddress);

       void logout();
    }

    interface Presenter<T> extends BaseContract.BasePresenter<AddressContract.View> {
        void getAddress();
    }
}
