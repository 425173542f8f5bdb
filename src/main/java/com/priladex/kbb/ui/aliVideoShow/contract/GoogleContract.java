/*
 * Links the video search screen with its presenter. The presenter runs keyword searches within an
 * activity and loads a single video's detail.
 */
package com.priladex.kbb.ui.aliVideoShow.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.aliVideoShow.bean.GoogleBean;

import java.util.List;

public interface GoogleContract {

    interface View extends BaseContract.BaseView {

        /**
         * Every page of results arrives here, because GooglePresenter does not branch on the page
         * number.
         */
        void getSearchListSuccess(List<GoogleBean> data);

        void getVideoDetailSuccess(GoogleBean data);

        void logout();

        /**
         * Called only when the search fails, and before showError.
         */
        void onError();
    }

    interface Presenter<T> extends BaseContract.BasePresenter<GoogleContract.View> {
        //活动视频列表，按关键字检索
        void getSearchList(String activityId, int page, int pagesize, String search);

        //视频详情
        void getVideoDetail(String videoId);
    }

}
