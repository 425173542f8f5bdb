/*
 * Pairs a View and a Presenter: upDataPic takes a list of path strings and is paired with
 * upDataPicSuccess, which receives a List of Base64Bean. feedback takes content, phone and a list
 * of image path strings and is paired with feedbackSuccess, which receives a String, and the View
 * also declares logout().
 */
package com.priladex.kbb.ui.mine.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.mine.bean.Base64Bean;

import java.util.List;

public interface FeedbackContract {

    interface View extends BaseContract.BaseView {
        void feedbackSuccess(String str);
        void upDataPicSuccess(List<Base64Bean> imgPaths);
        void logout();
    }

    interface Presenter<T> extends BaseContract.BasePresenter<FeedbackContract.View> {
        void feedback(String content, String phone, List<String> imgPaths);
        void upDataPic(List<String> paths);
    }
}
