/*
 * Shows another user's profile and a paged three-column grid of their works, with a follow toggle.
 * bindView reads user_id from the intent and sets up the views. initData loads the profile and the
 * first page together, and pull-to-refresh repeats both from page 1. Paging comes from
 * BaseStarWorksActivity, whose request builders read user_id and video_page when called. Tapping a
 * work saves the loaded works up to that item's page to the local database and opens the player at
 * that index.
 */
package com.priladex.kbb.ui.star.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.priladex.kbb.R;
import com.priladex.kbb.callback.DialogCallback;
import com.priladex.kbb.callback.JsonCallback;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.star.adapter.StarMeVideoAdapter;
import com.priladex.kbb.ui.star.bean.StarUserBean;
import com.priladex.kbb.ui.star.bean.VideoBean;
import com.priladex.kbb.utils.LoginUserInfoUtil;

import org.litepal.LitePal;

import java.util.List;

/**
 * 星友主页：别人的星球资料、作品列表，可关注/取消关注
 * extras: user_id 星友 id（字符串），nick_name 昵称
 */
public class StarFriendsActivity extends BaseStarWorksActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    private ImageView avatarView, sexView;
    private TextView titleView, nameView, yearsoldView, cityView, positionView;
    private TextView zanNumView, collectionView, fansView, videoNumView, attentionBtn;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView videoRecycler;
    private StarMeVideoAdapter videoAdapter;
    /**
     * Null until requestData succeeds; follow taps are ignored until then.
     */
    private StarUserBean starUserBean;

    @Override
    public int getContentLayout() {
        return R.layout.act_star_friends;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // The base request builders read this, so it must be set before any request is made.
        user_id = getIntent().getStringExtra("user_id");
        titleView = (TextView) findViewById(R.id.star_friends_title);
        avatarView = (ImageView) findViewById(R.id.star_me_avatar);
        sexView = (ImageView) findViewById(R.id.star_me_sex);
        nameView = (TextView) findViewById(R.id.star_me_name);
        yearsoldView = (TextView) findViewById(R.id.star_me_years_old);
        cityView = (TextView) findViewById(R.id.star_me_city);
        positionView = (TextView) findViewById(R.id.star_me_local_position);
        zanNumView = (TextView) findViewById(R.id.star_me_zan_num);
        collectionView = (TextView) findViewById(R.id.star_me_collection_num);
        fansView = (TextView) findViewById(R.id.star_me_fans_num);
        videoNumView = (TextView) findViewById(R.id.star_me_video_num);
        attentionBtn = (TextView) findViewById(R.id.star_friends_attention);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.star_swipe_refresh);
        videoRecycler = (RecyclerView) findViewById(R.id.star_me_video_recy);
        titleView.setText(getIntent().getStringExtra("nick_name"));
        findViewById(R.id.star_collection_back).setOnClickListener(this);
        findViewById(R.id.ll_attention).setOnClickListener(this);
        findViewById(R.id.ll_fans).setOnClickListener(this);
        attentionBtn.setOnClickListener(this);
        //自己的主页不显示关注按钮
        if (TextUtils.equals(user_id, "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())) {
            attentionBtn.setVisibility(View.GONE);
        }
        refreshLayout.setOnRefreshListener(this);
        initVideoList();
    }

    private void initVideoList() {
        // Inflated with a null parent, so no parent layout params are applied to its root.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.guanzhu_empty, null);
        ((ImageView) emptyView.findViewById(R.id.star_empty_img)).setImageResource(R.drawable.star_no_work__img);
        ((TextView) emptyView.findViewById(R.id.star_empty_text1)).setText("暂无作品");
        ((TextView) emptyView.findViewById(R.id.star_empty_text2)).setText("TA还没有发布作品哦");
        // Starts with no data. Rows come only from getVideoList.
        videoAdapter = new StarMeVideoAdapter(R.layout.item_star_me_video, null);
        videoAdapter.setEmptyView(emptyView);
        videoAdapter.setOnLoadMoreListener(this, videoRecycler);
        videoAdapter.setOnItemClickListener(this);
        videoRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        videoRecycler.setAdapter(videoAdapter);
    }

    @Override
    public void initData() {
        requestData();
        getVideoList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.star_collection_back:
                finish();
                break;
            case R.id.ll_attention://TA的关注
                Intent intent = new Intent(this, StarCollectionActivity.class);
                intent.putExtra("user_id", user_id);
                startActivity(intent);
                break;
            case R.id.ll_fans://TA的粉丝
                Intent intent1 = new Intent(this, StarFansActivity.class);
                intent1.putExtra("user_id", user_id);
                startActivity(intent1);
                break;
            case R.id.star_friends_attention:
                // The toggle reads and flips starUserBean, so it waits until the profile has
                // loaded.
                if (starUserBean != null) {
                    addAttention();
                }
                break;
        }
    }

    //星友资料
    private void requestData() {
        OkGo.<LzyResponse<StarUserBean>>post("http://java.api.service.example/planet/user")
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("user_id", user_id)
                .execute(new JsonCallback<LzyResponse<StarUserBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<StarUserBean>> response) {
                        starUserBean = response.body().data;
                        setViewData();
                    }
                });
    }

    private void setViewData() {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.kbb_empty_img);
        Glide.with(this).load(starUserBean.getHeadimgurl()).apply(options).into(avatarView);
        nameView.setText(starUserBean.getNickname());
        yearsoldView.setText(starUserBean.getBirthday() + "岁");
        cityView.setText(starUserBean.getKindergarten_name());
        zanNumView.setText("" + starUserBean.getPlanet_zan_count());
        collectionView.setText("" + starUserBean.getPlanet_attention_count());
        fansView.setText("" + starUserBean.getPlanet_fans_count());
        videoNumView.setText("" + starUserBean.getPlanet_count());
        // The sex icon is shown only once data arrives: 1 picks the boy icon, and any other value
        // picks the girl icon.
        sexView.setVisibility(View.VISIBLE);
        sexView.setImageResource(starUserBean.getSex() == 1 ? R.drawable.star_boy : R.drawable.star_girl);
        // Province, city and district are joined with no separator.
        positionView.setText(starUserBean.getProvince_address() + starUserBean.getCity_address() + starUserBean.getDistrict_address());
        setAttentionView();
    }

    private void setAttentionView() {
        attentionBtn.setText(starUserBean.getIs_attention() == 1 ? "已关注" : "关注");
        attentionBtn.setBackgroundResource(starUserBean.getIs_attention() == 1 ? R.drawable.star_work_manag : R.drawable.item_star_fans_no_collect);
    }

    //星友作品
    private void getVideoList() {
        postVideoList().execute(new DialogCallback<LzyResponse<List<VideoBean>>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<List<VideoBean>>> response) {
                // The refresh spinner is stopped on both success and error.
                refreshLayout.setRefreshing(false);
                List<VideoBean> data = response.body().data;
                // Page 1 replaces the grid, on the first load or a refresh. Later pages append.
                if (video_page == 1) {
                    videoAdapter.setNewData(data);
                } else {
                    videoAdapter.addData(data);
                }
                videoAdapter.loadMoreComplete();
                // Fewer items than the page size marks the last page, for example 4 items with
                // size 10. true hides the end footer.
                if (data.size() < video_page_size) {
                    videoAdapter.loadMoreEnd(true);
                }
            }

            @Override
            public void onError(Response<LzyResponse<List<VideoBean>>> response) {
                super.onError(response);
                refreshLayout.setRefreshing(false);
                // A failed load-more rolls video_page back so the retry requests the same page. A
                // failed first page leaves the page at 1 and only stops the spinner.
                if (video_page > 1) {
                    video_page -= 1;
                    videoAdapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * 关注/取消关注，成功后通知播放页刷新该星友的关注状态
     */
    private void addAttention() {
        postAttention(user_id).execute(new DialogCallback<LzyResponse<Object>>(this) {
            @Override
            public void onSuccess(Response<LzyResponse<Object>> response) {
                // The new state is derived by flipping is_attention locally; the response body is
                // not read.
                int attention = starUserBean.getIs_attention() == 1 ? 0 : 1;
                starUserBean.setIs_attention(attention);
                // The fan count moves with it, so 10 becomes 11 on follow and 9 on unfollow. Only
                // fansView is updated.
                int fans = starUserBean.getPlanet_fans_count() + (attention == 1 ? 1 : -1);
                starUserBean.setPlanet_fans_count(fans);
                fansView.setText("" + fans);
                setAttentionView();
                // Broadcasts the flipped state for this user, after the local views are updated.
                sendAttentionChanged(user_id, attention);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Reset before both requests, so getVideoList replaces the grid.
        video_page = 1;
        requestData();
        getVideoList();
    }

    @Override
    public void onLoadMoreRequested() {
        // Advanced before the request; onError rolls it back if the request fails.
        video_page += 1;
        getVideoList();
    }

    /**
     * 和我的作品一样：把当前页为止的作品存到本地，再到作品播放页从点击的那一个开始播放
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 1-based page of the tapped item. With page size 10, position 23 gives 23 / 10 + 1 = 3.
        int page = position / video_page_size + 1;
        // Items through the end of that page, capped at what is loaded. Page 3 gives 30, or 25 if
        // only 25 are loaded.
        int num = Math.min(page * video_page_size, videoAdapter.getData().size());
        // The VideoBean table is cleared first, so the saved rows are only this list and not works
        // saved earlier.
        LitePal.deleteAll(VideoBean.class);
        // position is always less than num, so the tapped item is among the saved rows.
        LitePal.saveAll(videoAdapter.getData().subList(0, num));
        Intent intent = new Intent(this, StarMyWorkActivity.class);
        intent.putExtra("user_id", user_id);
        // index is the position within the full saved list, and page is the last page that was
        // saved.
        intent.putExtra("index", position);
        intent.putExtra("page", page);
        startActivity(intent);
    }
}
