/*
 * Pairs a View and a Presenter for four requests, each with one View method.
 * getKindergartenName(UserId) is paired with a View method that receives a List of
 * KindergartenNameBean, and getClassName(class_id) with one that receives a List of ClassBean.
 * Both ispp() and getPiPei, which takes kid_nick, phone, birthdate and class_id, are paired with
 * View methods that receive a pp_baby, and the View also declares logout().
 */
package com.priladex.kbb.ui.mine.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.login.bean.pp_baby;
import com.priladex.kbb.ui.mine.bean.ClassBean;
import com.priladex.kbb.ui.mine.bean.KindergartenNameBean;

import java.util.List;

public interface MyKindergartenContract {
    interface View extends BaseContract.BaseView {
        void getKindergartenNameSuccess(List<KindergartenNameBean> name);
        void getClassSuccess(List<ClassBean> classNames);
        void isppSuccess(pp_baby info);
        void getPiPeiSuccess(pp_baby info);
        void logout();
    }
    interface Presenter<T> extends BaseContract.BasePresenter<View> {
        void getKindergartenName(String UserId);
        void getClassName(String class_id);
        void ispp();
        void getPiPei(String kid_nick,String phone,String birthdate,String class_id);
    }
}
