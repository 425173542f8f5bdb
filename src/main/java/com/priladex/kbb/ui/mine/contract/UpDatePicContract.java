/*
 * Pairs a View and a Presenter: upLoadPic takes one headPath string and is paired with
 * upLoadPicSuccess, which receives a member. base64 takes a list of path strings and is paired
 * with base64Success, which receives a List of Base64Bean, and the View also declares logout().
 */
package com.priladex.kbb.ui.mine.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.login.bean.member;
import com.priladex.kbb.ui.mine.bean.Base64Bean;

import java.util.List;

public interface UpDatePicContract {
    interface View extends BaseContract.BaseView {
        void upLoadPicSuccess(member memberInfo);
        void base64Success(List<Base64Bean> base64_str);
        void logout();
    }

    interface Presenter<T> extends BaseContract.BasePresenter<UpDatePicContract.View> {
        void upLoadPic(String headPath);
        void base64(List<String> paths);
    }
}
