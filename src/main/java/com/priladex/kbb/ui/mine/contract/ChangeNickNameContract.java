/*
 * Pairs a View and a Presenter with two request-and-result pairs: changeNickName(lastName) goes
 * with changeNickNameSuccess, and changeSingtrue(signatrue) goes with changeSingtrueSuccess. Both
 * results carry a member, and the View also declares logout().
 */
package com.priladex.kbb.ui.mine.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.login.bean.member;

public interface ChangeNickNameContract {
    interface View extends BaseContract.BaseView {
        void changeNickNameSuccess(member memberInfo);
        void changeSingtrueSuccess(member memberInfo);
        void logout();
    }

    interface Presenter<T> extends BaseContract.BasePresenter<ChangeNickNameContract.View> {
        void changeNickName(String lastName);
        void changeSingtrue(String signatrue);
    }
}
