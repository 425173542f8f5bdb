/*
 * Pairs a View and a Presenter: inviteCode() takes no input and is paired with
 * getInviteCodeSuccess, which receives an InviteCodeBean. saveInviteCode(code) is paired with
 * saveInviteCodeSuccess, which receives a String, and the View also declares logout().
 */
package com.priladex.kbb.ui.mine.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.mine.bean.InviteCodeBean;

public interface CodeContract {
    interface View extends BaseContract.BaseView{
        void getInviteCodeSuccess(InviteCodeBean inviteCode);
        void saveInviteCodeSuccess(String str);

        void logout();
    }

    interface Presenter<T> extends BaseContract.BasePresenter<View>{
        void inviteCode();
        void saveInviteCode(String code);
    }
}
