/*
 * Shows one expert team as a header (name, head image, description) above a vertical list of its
 * course chapters, loaded ten per page when the user pulls up at the bottom. initData reads the
 * team values from the intent extras written by PrincicpalAidActivity, sets up the header and the
 * load-more footer, and requests page 1. The page counter moves forward for each load-more and
 * goes back on failure. Tapping a chapter opens the video player if the chapter has started, and
 * shows a payment dialog if it has not.
 */
package com.priladex.kbb.ui.principalaid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.callback.DialogCallback;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.doubleteacher.videoplay.activity.DoubleTeacherVideoPlayActivity;
import com.priladex.kbb.ui.principalaid.bean.PrincicpalClassBean;
import com.priladex.kbb.ui.principalaid.dialog.ClassisPayDialog;
import com.priladex.kbb.utils.DateTools;
import com.priladex.kbb.utils.Logger;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.ShanImageLoader;
import com.priladex.kbb.utils.VideoUtil;
import com.priladex.kbb.widget.WrapContentLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

public class PrincicpalClassActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.iv_head)
    ImageView ivhead;
    @BindView(R.id.tv_teacher_content)
    TextView tv_teacher_content;
    @BindView(R.id.tv_name)
    TextView tvNaem;
    private List<PrincicpalClassBean> mBean;
    private BaseQuickAdapter<PrincicpalClassBean, BaseViewHolder> mAdapter;
    @BindView(R.id.rl_back)
    LinearLayout rl_back;

    /**
     * Set to -1 when the extra is missing. This value is sent to the server unchanged.
     */
    private int kindergarten_gang_expert_team_id;
    private String team_name;
    private String team_headimgurl;
    private String team_desc;
    /**
     * The page counter starts at 1. Each load-more raises it before the request, and onError
     * lowers it again.
     */
    private int page = 1;
    @BindView(R.id.collection_refresh_view)
    SmartRefreshLayout refreshView;

    @Override
    public int getContentLayout() {
        return R.layout.activity_princicpal_class;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        initRecycler();
    }

    @Override
    public void initData() {
        kindergarten_gang_expert_team_id = getIntent().getIntExtra("kindergarten_gang_expert_team_id", -1);
        team_name = getIntent().getStringExtra("team_name");
        team_headimgurl = getIntent().getStringExtra("team_headimgurl");
        team_desc = getIntent().getStringExtra("team_desc");
        initView();
        courseCatalogueList();
    }

    private void initView() {
        // Only pull-up load-more is turned on. There is no pull-down refresh, so the page only
        // moves forward.
        refreshView.setEnableRefresh(false);
        refreshView.setEnableLoadMore(true);
        refreshView.setPrimaryColors(0xFFFF537E);
        refreshView.setRefreshFooter(new BallPulseFooter(PrincicpalClassActivity.this).setSpinnerStyle(SpinnerStyle.Scale));
        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                page++;
                courseCatalogueList();
            }
        });

        tvNaem.setText(team_name);
        ShanImageLoader.headWithKbb(PrincicpalClassActivity.this, team_headimgurl, ivhead);
        tv_teacher_content.setText(team_desc);
    }

    private void courseCatalogueList() {

        // Sends the user's id and token headers, plus the team id, page number and a page size of
        // 10.
        OkGo.<LzyResponse<List<PrincicpalClassBean>>>post("http://java.api.service.example/kindergartenGang/courseCatalogueList").tag(this)
                .headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + "")
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("kindergarten_gang_expert_team_id", kindergarten_gang_expert_team_id)
                .params("page", page)
                .params("pagesize", 10)
                .execute(new DialogCallback<LzyResponse<List<PrincicpalClassBean>>>(PrincicpalClassActivity.this) {

                    @Override
                    public void onSuccess(Response<LzyResponse<List<PrincicpalClassBean>>> response) {
                        if (response.body().data != null) {
                            mBean = response.body().data;
                            // An empty page installs the empty layout. On a later page, the items
                            // already loaded stay in the adapter.
                            if (mBean.size() == 0) {
                                mAdapter.setEmptyView(LayoutInflater.from(PrincicpalClassActivity.this).inflate(R.layout.layout_band_empty,null));
                                refreshView.finishLoadMore();
                                return;
                            }else {
                                // Page 1 replaces the list and later pages are appended. Either
                                // way the footer is closed, so another pull-up can start.
                                if (page == 1) {
                                    mAdapter.setNewData(mBean);
                                } else if (page > 1) {
                                    mAdapter.addData(mBean);
                                }
                                refreshView.finishLoadMore();
                            }
                        }
                    }
                    @Override
                    public void onError(Response<LzyResponse<List<PrincicpalClassBean>>> response) {
                        super.onError(response);
                        // Takes back the page step of the failed request, so for example page 2
                        // goes back to 1 and the next pull-up asks for page 2 again.
                        if (page > 1) {
                            page--;
                        }
                        refreshView.finishLoadMore();
                    }
                });
    }


    private void initRecycler() {
        // Vertical list, which grows as load-more adds pages.
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        initAdapter();
        recyclerview.setAdapter(mAdapter);
    }

    private void initAdapter() {
        mAdapter = new BaseQuickAdapter<PrincicpalClassBean, BaseViewHolder>(R.layout.item_class_name_play) {
            // One field shared by all rows. It holds the play icon of the row bound most recently.
            ImageView iv_play;

            @Override
            protected void convert(BaseViewHolder helper, PrincicpalClassBean item) {
                iv_play = helper.getView(R.id.iv_play);

                // Only the first row keeps the top view.
                if (helper.getAdapterPosition() != 0) {
                    helper.getView(R.id.view_top).setVisibility(View.GONE);
                }

                //已开课
                if (item.getIsBegin() == 1) {
                    // For a started chapter, shows the view count as formatted by
                    // VideoUtil.toWatchCount.
                    helper.setText(R.id.tv_playnumber, VideoUtil.toWatchCount(item.getView() + ""));
                    //未开课
                } else {
                    iv_play.setVisibility(View.GONE);
                    // For a chapter that has not started, the play icon is hidden and the play
                    // time is formatted by DateTools.getStrTime_md.
                    if (!TextUtils.isEmpty(item.getPlay_time() + "")) {
                        helper.setText(R.id.tv_playnumber, DateTools.getStrTime_md(item.getPlay_time() + ""));
                    }
                }
                // Numbers rows from 1 by adapter position: position 0 with name "A" shows "1.A".
                helper.setText(R.id.tv_classname, (helper.getAdapterPosition() + 1) + "." + item.getKindergarten_gang_course_catalogue_name());
                //跳转到视频播放界面  或者 弹出支付对话框
                helper.getView(R.id.rl_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // isBegin 1 opens the player and 0 opens the payment dialog. Any other
                        // value does nothing when tapped.
                        if (item.getIsBegin() == 1) {
                            Intent intent = new Intent(PrincicpalClassActivity.this, DoubleTeacherVideoPlayActivity.class);

                            // Passes a source string naming this screen, along with the chapter's
                            // apiType and catalogue id.
                            intent.putExtra("source","PrincicpalClassActivity");

                            intent.putExtra("apiType", item.getApiType());
                            intent.putExtra("kindergarten_gang_course_catalogue_id", item.getKindergarten_gang_course_catalogue_id());
                            Logger.e("dev-apiType",item.getApiType() + "");
                            startActivity(intent);
                        } else if (item.getIsBegin() == 0) {
                            //支付
                            ClassisPayDialog classisPayDialog = new ClassisPayDialog();
                            classisPayDialog.show(getSupportFragmentManager(), "");
                        }
                    }
                });
            }
        };
    }

    @OnClick({R.id.rl_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Puts the page counter back to 1 when the activity is destroyed.
        page = 1;
    }
}
