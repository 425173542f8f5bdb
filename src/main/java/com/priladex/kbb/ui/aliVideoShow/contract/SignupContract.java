/*
 * Links the sign-up screen with its presenter. The presenter sends an activity id and the
 * entrant's phone, name and age, then reports the server's message or a logout.
 */
package com.priladex.kbb.ui.aliVideoShow.contract;

import com.priladex.kbb.base.BaseContract;

public interface SignupContract {


    interface View extends BaseContract.BaseView {
        void getBaoMingSuccess(String msg);

        void logout();

    }

    interface Presenter<T> extends BaseContract.BasePresenter<SignupContract.View> {

        /**
         * The activity id is an int here, while the other contracts pass activity ids as Strings.
         */
        void getBaoMing(int kindergarten_activity_id, String phone, String name, String age);
    }
}
