/*
 * Links the activity detail screen with its presenter, which handles three requests. The first
 * fetches one activity's detail. The second fetches a paged, keyword-filtered list of that
 * activity's videos. The third fetches one video's detail.
 */
package com.priladex.kbb.ui.aliVideoShow.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.aliVideoShow.bean.ActiondetailBean;
import com.priladex.kbb.ui.aliVideoShow.bean.GoogleBean;

import java.util.List;

public interface ActiondetailContract {

    interface View extends BaseContract.BaseView {

        /**
         * Receives the single activity detail from getArticleList, not a further page of a list.
         */
        void getArticleListMore(ActiondetailBean datas);

        void logout();

        void getviewListSuccess(List<GoogleBean> data);

        /**
         * ActiondetailPresenter calls this only when getviewList fails, and always before
         * showError.
         */
        void onError();

        void getVideoDetailSuccess(GoogleBean data);

    }

    interface Presenter<T> extends BaseContract.BasePresenter<ActiondetailContract.View> {
        /**
         * 获取活动详情
         *
         * @param activityId
         */
        void getArticleList(String activityId);

        void getviewList(int page, int pagesize, String activityId, String search);

        //视频详情
        void getVideoDetail(String videoId);
    }
}
