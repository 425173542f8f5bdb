/*
 * Links a member's home screen with its presenter. The presenter lists that member's videos page
 * by page, loads the member's header info and a video's detail, and sends a request keyed by
 * another member's id. That last request reports back with a message string.
 */
package com.priladex.kbb.ui.aliVideoShow.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.aliVideoShow.bean.GoogleBean;
import com.priladex.kbb.ui.aliVideoShow.bean.MinehometopBean;

import java.util.List;

public interface MinehomeContract {

    interface View extends BaseContract.BaseView {

        void getMyVideoListSuccess(List<GoogleBean> data);

        void logout();

        /**
         * Receives the member info requested through getinfoList.
         */
        void showInfo(MinehometopBean memberData);

        void onError();

        void getVideoDetailSuccess(GoogleBean datas);

        /**
         * Receives the message string produced by the presenter method of the same name.
         */
        void getguanzhu(String msg);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<MinehomeContract.View> {
        //成员的视频列表
        void getMyVideoList(String member_id, int page, int pagesize);

        //获取成员信息
        void getinfoList(String kindergarten_activity_member_id);

        //视频详情
        void getVideoDetail(String videoId);

        /**
         * Takes the id of the member concerned, not the current member's id.
         */
        void getguanzhu(String astarMemberId);
    }

}
