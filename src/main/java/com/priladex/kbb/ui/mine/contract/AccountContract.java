/*
 * Pairs a View and a Presenter: getAccount() takes no input, the View's getAccountSuccess receives
 * the account as a String, and the View also declares logout().
 */
package com.priladex.kbb.ui.mine.contract;

import com.priladex.kbb.base.BaseContract;

public interface AccountContract {
   interface View extends BaseContract.BaseView{
       void getAccountSuccess(String acouont);
       void logout();
   }
   interface Presenter<T> extends BaseContract.BasePresenter<View>{
       void getAccount();
   }
}
