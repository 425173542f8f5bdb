/*
 * Base class for screens about one user's works. Subclasses set user_id and manage video_page,
 * call postVideoList or postAttention, and attach their own callback with execute. Both builders
 * add the logged-in member's id and token headers and tag the request with the activity, which
 * lets onDestroy cancel them all. sendAttentionChanged broadcasts a new follow state along with
 * the user id it belongs to.
 */
package com.priladex.kbb.ui.star.activity;

import android.content.Intent;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.star.bean.VideoBean;
import com.priladex.kbb.utils.LoginUserInfoUtil;

import java.util.List;

/**
 * 某个星友作品的页面（星友主页、作品播放）共用：user_id 的作品每页 video_page_size 条，
 * 作品列表和关注的请求（以本页为 tag，离开时取消），关注变化后的广播
 */
public abstract class BaseStarWorksActivity extends BaseActivity {

    /**
     * Whose works are listed. The value is copied into the request params when postVideoList
     * builds the request, so it must be set before then.
     */
    protected String user_id;
    /**
     * 1-based page, read when postVideoList builds the request. Changing it later does not affect
     * a request that is already built.
     */
    protected int video_page = 1;
    protected int video_page_size = 10;

    //user_id 的第 video_page 页作品
    protected PostRequest<LzyResponse<List<VideoBean>>> postVideoList() {
        return OkGo.<LzyResponse<List<VideoBean>>>post("http://java.api.service.example/planet/getPlanetVideoList")
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("page", video_page)
                .params("user_id", user_id)
                .params("pagesize", video_page_size);
    }

    //关注/取消关注 by_user_id
    protected PostRequest<LzyResponse<Object>> postAttention(String by_user_id) {
        // Only the target id is sent, with no desired state, so callers flip their local follow
        // state when the call succeeds.
        return OkGo.<LzyResponse<Object>>post("http://java.api.service.example/planet/attentionAction")
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("by_user_id", by_user_id);
    }

    /**
     * 通知播放页刷新该星友的关注状态
     */
    protected void sendAttentionChanged(String userId, int attention) {
        // The action string and the user_id and attention extras must match what the receiving
        // screens register for and read.
        Intent intent = new Intent("refresh_attention");
        intent.putExtra("user_id", userId);
        intent.putExtra("attention", attention);
        sendBroadcast(intent);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);
    }
}
