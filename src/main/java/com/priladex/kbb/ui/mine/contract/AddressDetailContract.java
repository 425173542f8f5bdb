/*
 * Pairs a View and a Presenter: changeAddress takes an address string and a separate addressDetail
 * string, the View's changeAddressSuccess receives a member object, and the View also declares
 * logout().
 */
package com.priladex.kbb.ui.mine.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.login.bean.member;

public interface AddressDetailContract {
    interface View extends BaseContract.BaseView {
        void changeAddressSuccess(member memberInfo);

        void logout();
    }

    interface Presenter<T> extends BaseContract.BasePresenter<AddressDetailContract.View> {
        void changeAddress(String address, String addressDetail);
    }
}
