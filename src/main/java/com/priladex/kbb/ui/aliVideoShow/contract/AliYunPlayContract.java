/*
 * Links the video player screen with its presenter. The presenter fetches play credentials for a
 * video, deletes a video, or likes one. The view gets the credential bean, the server's delete
 * message, or a bare like callback.
 */
package com.priladex.kbb.ui.aliVideoShow.contract;

import com.priladex.kbb.base.BaseContract;
import com.priladex.kbb.ui.aliVideoShow.bean.AliYunTokenBean;

public interface AliYunPlayContract {

    interface View extends BaseContract.BaseView {
        //获取播放信息成功
        void getTokenGamSuccess(AliYunTokenBean data);

        void logout();

        //删除成功
        void delVideoSuccess(String msg);

        //点赞成功
        void videoZanSuccess();
    }

    interface Presenter<T> extends BaseContract.BasePresenter<View> {
        /**
         * Takes the video_id form of the id, which differs from the kindergarten_activity_video_id
         * that delVideo and videoZan send.
         */
        void getPlayToken(String video_id);

        void delVideo(String videoId);

        void videoZan(String video_id);
    }
}
