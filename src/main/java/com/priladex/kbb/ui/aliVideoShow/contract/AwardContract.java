/*
 * Links the award or ranking list screen with its presenter, which pages through one activity.
 */
package com.priladex.kbb.ui.aliVideoShow.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.aliVideoShow.bean.AwardBean;

public interface AwardContract {

    interface View extends BaseContract.BaseView {

        /**
         * AwardPresenter sends pages above 1 here.
         */
        void getArticleListMore(AwardBean datas);

        /**
         * Page 1 and lower come here, each page delivered as a whole AwardBean.
         */
        void getviewListSuccess(AwardBean datas);

        void logout();
    }

    interface Presenter<T> extends BaseContract.BasePresenter<AwardContract.View> {

        //活动视频列表
        void getArticleList(String activityId, int page, int pagesize);
    }

}
