/*
 * Pairs a View and a Presenter with three requests: getMineData() is paired with
 * getMineDataSuccess, which receives a member, and getClassifyList() is paired with a same-named
 * View method that receives a List of ShenfenBean.
 */
package com.priladex.kbb.ui.mine.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.login.bean.member;
import com.priladex.kbb.ui.mine.bean.ShenfenBean;

import java.util.List;

public interface MineContract {
   interface View extends BaseContract.BaseView{
       void getMineDataSuccess(member memberInfo);
       /**
        * Shares its name and String parameter with the Presenter's editClassify; the View also
        * declares logout().
        */
       void editClassify(String classify);
       void getClassifyList(List<ShenfenBean> lists);
       void logout();
   }
   interface Presenter<T> extends BaseContract.BasePresenter<View>{
       void getMineData();
       void editClassify(String classify);
       void getClassifyList();
   }
}
