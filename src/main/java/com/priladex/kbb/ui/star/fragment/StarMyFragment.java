/*
 * Shows the signed-in user's own profile card and a paged, three-column grid of their videos. It
 * also offers a toggle that reveals delete controls and links to the like, follow and fans
 * screens. On every resume and every pull-to-refresh it resets to page 1 and sends two independent
 * POSTs, both carrying the member-id and token headers from LoginUserInfoUtil: requestData feeds
 * setViewData, and getVideoList fills the adapter. The fields video_page, showManager and
 * videoAdapter are shared by load-more, refresh, delete and item clicks. A "refresh_me" broadcast
 * reloads only the profile.
 */
package com.priladex.kbb.ui.star.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.demo.importer.media.WrapContentGridLayoutManager;
import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseFragment;
import com.priladex.kbb.callback.DialogCallback;
import com.priladex.kbb.callback.JsonCallback;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.star.activity.StarCollectionActivity;
import com.priladex.kbb.ui.star.activity.StarFansActivity;
import com.priladex.kbb.ui.star.activity.StarMyWorkActivity;
import com.priladex.kbb.ui.star.adapter.StarMeVideoAdapter;
import com.priladex.kbb.ui.star.bean.StarUserBean;
import com.priladex.kbb.ui.star.bean.VideoBean;
import com.priladex.kbb.ui.star.dialog.PlantZanDialog;
import com.priladex.kbb.ui.star.dialog.StarDeleteVideoDialog;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.widget.CircleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

import org.litepal.LitePal;

public class StarMyFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.star_me_avatar)
    CircleImageView avatarView;
    @BindView(R.id.star_me_name)
    TextView nameView;
    @BindView(R.id.star_me_years_old)
    TextView yearsoldView;
    @BindView(R.id.star_me_city)
    TextView cityView;
    @BindView(R.id.star_me_zan_num)
    TextView zanNumView;
    @BindView(R.id.star_me_collection_num)
    TextView collectionView;
    @BindView(R.id.star_me_fans_num)
    TextView fansView;
    @BindView(R.id.star_me_video_num)
    TextView videoNumView;
    @BindView(R.id.star_me_video_manag_btn)
    TextView videoManagerBtn;
    @BindView(R.id.star_me_video_recy)
    RecyclerView videoRecycler;
    @BindView(R.id.star_me_sex)
    ImageView sexView;
    @BindView(R.id.star_me_local_position)
    TextView positionView;
    @BindView(R.id.star_swipe_refresh)
    SwipeRefreshLayout refreshLayout;
    /**
     * Stays null until the first profile response arrives; the like-count click checks for that.
     */
    private StarUserBean starUserBean;
    private StarMeVideoAdapter videoAdapter;
    private PlantZanDialog dialog;
    /**
     * One-based page of the video list. Load-more increments it, a failed load-more rolls it back,
     * and resume and refresh reset it to 1.
     */
    private int video_page = 1;
    /**
     * Sent to the server as pagesize and also used to detect the last page: a response shorter
     * than this ends load-more.
     */
    private int video_page_size = 10;
    /**
     * True while the adapter shows its manage controls and the button offers cancel;
     * showVideoClose flips it, and resume and refresh clear it.
     */
    private boolean showManager;
    /**
     * Registered in onCreate and unregistered in onDestroy on the same activity.
     */
    private RefreshBroadCastReceiver refreshBroadCastReceiver;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_me;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {

        // The adapter must exist before onResume, which calls loadMoreEnd on it unconditionally.
        initVideoList();
        initRefresh();
    }

    //为错误页准备重试的方法
    @Override
    public void onRetry() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void showError(String error) {
        // Re-enables the manage button, which onRefresh disables while a reload is in flight.
        if (videoManagerBtn != null) {
            videoManagerBtn.setClickable(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshBroadCastReceiver = new RefreshBroadCastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("refresh_me");
        // Registered on the hosting activity, so onDestroy must unregister it there; the filter
        // admits only "refresh_me".
        getActivity().registerReceiver(refreshBroadCastReceiver, filter);
    }

    private void initRefresh() {
        refreshLayout.setOnRefreshListener(this);
        if (videoManagerBtn != null) {
            videoManagerBtn.setClickable(true);
        }
    }

    private void initVideoList() {
        // Inflated without a parent and handed to the adapter, which shows it when the video list
        // is empty.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.guanzhu_empty, null);
        ImageView imgP = emptyView.findViewById(R.id.star_empty_img);
        imgP.setImageResource(R.drawable.star_no_work__img);
        TextView text1 = emptyView.findViewById(R.id.star_empty_text1);
        TextView text2 = emptyView.findViewById(R.id.star_empty_text2);
        text1.setText("暂无作品");
        text2.setText("赶快去星球中发布作品吧");
        // Starts with null data; the first page arrives through setNewData in getVideoList.
        videoAdapter = new StarMeVideoAdapter(R.layout.item_star_me_video, null);
        videoAdapter.setEmptyView(emptyView);
        // Passing the recycler lets the adapter call onLoadMoreRequested when the grid is scrolled
        // to its end.
        videoAdapter.setOnLoadMoreListener(this, videoRecycler);
        videoAdapter.setOnItemChildClickListener(this);
        videoAdapter.setOnItemClickListener(this);
        videoRecycler.setLayoutManager(new WrapContentGridLayoutManager(getActivity(), 3, LinearLayoutManager.VERTICAL, false));
        videoRecycler.setAdapter(videoAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume restarts the list from page 1 and puts the button back in its manage state before
        // both requests go out.
        video_page = 1;
        videoAdapter.loadMoreEnd(false);
        videoManagerBtn.setBackgroundResource(R.drawable.star_work_manag);
        videoManagerBtn.setText("管理");
        showManager = false;
        requestData();
        getVideoList();
    }


    @OnClick({R.id.ll_zan, R.id.ll_attention, R.id.ll_fans, R.id.star_me_video_manag_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.star_me_video_manag_btn:
                showVideoClose();
                break;
            case R.id.ll_zan:
                // Ignores taps until requestData has produced a profile.
                if (starUserBean == null) {
                    break;
                }
                // The like count is passed as a String built by concatenation.
                PlantZanDialog dialog = new PlantZanDialog(getActivity(), starUserBean.getNickname(), starUserBean.getPlanet_zan_count() + "");
                dialog.show();
                break;
            case R.id.ll_attention:
                Intent intent = new Intent(getActivity(), StarCollectionActivity.class);
                // The user id is sent as a String here, whereas onItemClick puts the raw value.
                intent.putExtra("user_id", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id());
                startActivity(intent);
                break;
            case R.id.ll_fans:
                Intent intent1 = new Intent(getActivity(), StarFansActivity.class);
                intent1.putExtra("user_id", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id());
                startActivity(intent1);
                break;
        }
    }

    /**
     * 展示管理或者是取消
     */
    private void showVideoClose() {
        // Both lines read showManager before it flips: when it is false, the button switches to
        // the close background and the cancel text.
        videoManagerBtn.setBackgroundResource(showManager ? R.drawable.star_work_manag : R.drawable.star_show_close_manager);
        videoManagerBtn.setText(showManager ? "管理" : "取消");
        // Flips the flag and passes the new value in one expression; for example, false becomes
        // true and the adapter shows its controls.
        videoAdapter.showOrClose(showManager = !showManager);
    }


    private void requestData() {
        // tag(this) lets onDestroy cancel this request; only success updates the views, so a
        // failure leaves the previous values on screen.
        OkGo.<LzyResponse<StarUserBean>>post("http://java.api.service.example/planet/user")
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .execute(new JsonCallback<LzyResponse<StarUserBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<StarUserBean>> response) {
                        starUserBean = response.body().data;
                        setViewData();
                    }
                });
    }

    private void getVideoList() {
        // The member id goes in both the header and the user_id parameter, and page follows
        // video_page at the moment of the call.
        OkGo.<LzyResponse<List<VideoBean>>>post("http://java.api.service.example/planet/getPlanetVideoList")
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("page", video_page)
                .params("user_id", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .params("pagesize", video_page_size)
                .execute(new DialogCallback<LzyResponse<List<VideoBean>>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<VideoBean>>> response) {
                        // Stops the refresh spinner whichever page was loaded.
                        refreshLayout.setRefreshing(false);
                        if (videoManagerBtn != null) {
                            videoManagerBtn.setClickable(true);
                        }
                        List<VideoBean> data = response.body().data;
                        // Page 1 (resume or refresh) replaces the list; later pages append to it.
                        if (video_page == 1) {
                            videoAdapter.setNewData(data);
                            videoAdapter.loadMoreComplete();

                        } else {
                            videoAdapter.addData(data);
                            videoAdapter.loadMoreComplete();
                        }
                        // A short page marks the end. With size 10, a reply of 7 items calls
                        // loadMoreEnd(true); a reply of exactly 10 leaves load-more open, so the
                        // next request returns fewer and ends it then.
                        if (data.size() < video_page_size) {
                            videoAdapter.loadMoreEnd(true);
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<VideoBean>>> response) {
                        super.onError(response);
                        refreshLayout.setRefreshing(false);
                        // Only a failed load-more rolls the page back, so a retry asks for the
                        // same page. For example, if page 3 fails, the counter drops to 2 and the
                        // next onLoadMoreRequested requests 3 again. A page-1 failure keeps
                        // whatever list is shown.
                        if (video_page > 1) {
                            video_page -= 1;
                            videoAdapter.loadMoreFail();
                        }
                        if (videoManagerBtn != null) {
                            videoManagerBtn.setClickable(true);
                        }
                    }
                });
    }

    private void setViewData() {
        RequestOptions options = new RequestOptions();
        // Shows this image while the avatar loads.
        options.placeholder(R.drawable.kbb_empty_img);
        Glide.with(getActivity()).load(starUserBean.getHeadimgurl()).apply(options).into(avatarView);
        nameView.setText(starUserBean.getNickname());
        yearsoldView.setText(starUserBean.getBirthday() + "岁");
        cityView.setText(starUserBean.getKindergarten_name());
        zanNumView.setText("" + starUserBean.getPlanet_zan_count());
        collectionView.setText("" + starUserBean.getPlanet_attention_count());
        fansView.setText("" + starUserBean.getPlanet_fans_count());
        videoNumView.setText("" + starUserBean.getPlanet_count());
        sexView.setVisibility(View.VISIBLE);
        // A sex value of 1 selects the boy icon; any other value selects the girl icon.
        sexView.setImageResource(starUserBean.getSex() == 1 ? R.drawable.star_boy : R.drawable.star_girl);
        // Province, city and district are joined with no separator.
        positionView.setText(starUserBean.getProvince_address() + starUserBean.getCity_address() + starUserBean.getDistrict_address());
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances the page before fetching; onError undoes this if the request fails.
        video_page += 1;
        getVideoList();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        StarDeleteVideoDialog dialog = new StarDeleteVideoDialog();
        dialog.setVideoName(videoAdapter.getData().get(position).getPlanet_video_description());
        dialog.setOnDeleteBtnClickListener(new StarDeleteVideoDialog.OnDeleteBtnClickListener() {
            @Override
            public void onDeleteBtnClick() {
                // The server delete runs only after the dialog's delete button is pressed.
                deleteVideo(position);
            }
        });
        dialog.show(getActivity().getSupportFragmentManager(), "");
    }

    /**
     * 删除当前视频
     */
    public void deleteVideo(final int position) {
        // planet_id is read from the item at that position when the request starts, and onSuccess
        // removes the item at the same index.
        OkGo.<LzyResponse<Object>>post("http://java.api.service.example/planet/deleteVideo")
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("planet_id", videoAdapter.getData().get(position).getPlanet_id())
                .execute(new DialogCallback<LzyResponse<Object>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        videoAdapter.remove(position);
                        // The count shown afterwards is the number of loaded items, not the
                        // server's planet_count shown by setViewData.
                        videoNumView.setText("" + videoAdapter.getData().size());
                    }
                });
    }

    @Override
    public void onRefresh() {
        // Same reset as onResume, but the manage button stays unclickable until getVideoList
        // succeeds or fails, or showError runs.
        video_page = 1;
        videoAdapter.loadMoreEnd(false);
        videoManagerBtn.setBackgroundResource(R.drawable.star_work_manag);
        videoManagerBtn.setText("管理");
        showManager = false;
        if (videoManagerBtn != null) {
            videoManagerBtn.setClickable(false);
        }
        requestData();
        getVideoList();
    }


    class RefreshBroadCastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads only the profile card; the video list is left as it is.
            if ("refresh_me".equals(intent.getAction())) {
                requestData();
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Finds the page that holds the tapped item and the end of that page, capped at the loaded
        // size. For example, position 13 gives page 2 and num 20, and with only 15 loaded num
        // becomes 15; position 0 gives page 1 and num 10.
        int pageSize = 10;
        int page = position / pageSize + 1;
        int num = 0;
        if (videoAdapter != null) {
            num = page * pageSize;
            if (num > videoAdapter.getData().size()) {
                num = videoAdapter.getData().size();
            }
        }
        // Replaces every stored VideoBean row with the loaded items up to num; the started
        // activity receives the tapped index and its page alongside.
        LitePal.deleteAll(VideoBean.class);
        LitePal.saveAll(videoAdapter.getData().subList(0, num));
        Intent intent = new Intent(getActivity(), StarMyWorkActivity.class);
        intent.putExtra("user_id", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id());
        intent.putExtra("index", position);
        intent.putExtra("page", page);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreate, then cancels every request tagged with this
        // fragment so no callback runs after destruction.
        getActivity().unregisterReceiver(refreshBroadCastReceiver);
        OkGo.getInstance().cancelTag(this);
    }
}
