/*
 * View and Presenter pair for a video detail fetch, a view count call keyed by review_id, and a
 * code request.
 */
package com.priladex.kbb.ui.baby.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.baby.bean.VideoDetailBean;

public interface VideoDetailContract {

    interface View extends BaseContract.BaseView{
        void logout();
        void getVideoDetailDataSuccess(VideoDetailBean data);
        void addViewSuccess(String data);
        void getcode(String data);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<View> {
        void getVideoDetailData(String email);
        void getAddView(String review_id);
        /**
         * Shares its name with the View's getcode(String), but this one takes request_type and
         * email and starts the request instead of receiving the result.
         */
        void getcode(String request_type, String email);
    }
}
