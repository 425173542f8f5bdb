/*
 * Shows a horizontal strip of expert teams, loaded from the server ten at a time. bindView builds
 * the adapter, sets up the horizontal pull layout, and then asks for page 1. Pulling from the left
 * starts over at page 1, and pulling from the right asks for the next page. All requests share the
 * page counter: it moves before a request, and it is rolled back when the request fails or returns
 * no data. Tapping a team opens PrincicpalClassActivity, and the team's id, name, head image and
 * description are passed as intent extras.
 */
package com.priladex.kbb.ui.principalaid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.callback.DialogCallback;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.principalaid.bean.PrincicpalAidBean;
import com.priladex.kbb.utils.Logger;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.ShanCommonUtil;
import com.priladex.kbb.utils.ShanImageLoader;
import com.priladex.kbb.widget.WrapContentLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import xiao.free.horizontalrefreshlayout.HorizontalRefreshLayout;
import xiao.free.horizontalrefreshlayout.RefreshCallBack;
import xiao.free.horizontalrefreshlayout.refreshhead.LoadingRefreshHeader;

public class PrincicpalAidActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    private BaseQuickAdapter<PrincicpalAidBean, BaseViewHolder> mAdapter;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.princicpal_horizontal_layout)
    HorizontalRefreshLayout mPrincicpal;
    /**
     * Page numbers start at 1. The counter is raised before a load-more request, so the callbacks
     * must lower it again when a request for a later page fails.
     */
    private int page = 1;//默认第一页
    /**
     * Holds only the items of the latest response, not everything the adapter shows. Each
     * successful response replaces it.
     */
    private List<PrincicpalAidBean> mBean;

    @Override
    public int getContentLayout() {
        return R.layout.activity_princicpal_aid;

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // The adapter is created here, before the first request, so the response callback always
        // finds mAdapter set.
        initRecycler();
        initHorizontal();
        expertTeamList();
    }

    private void initHorizontal() {
        mPrincicpal.setRefreshHeader(new LoadingRefreshHeader(this), 0);//左滑
        mPrincicpal.setRefreshHeader(new LoadingRefreshHeader(this), 1);//右滑
        mPrincicpal.setRefreshCallback(new RefreshCallBack() {
            @Override
            public void onLeftRefreshing() {
                // A left pull drops back to page 1, so the next response replaces the list instead
                // of adding to it.
                page = 1;
                mBean = new ArrayList<>();
                expertTeamList();
            }

            @Override
            public void onRightRefreshing() {
                // A right pull moves to the next page before the request is sent. For example,
                // page 2 becomes 3, and goes back to 2 if the response has no data or fails.
                page++;
                expertTeamList();
            }
        });
    }

    private void expertTeamList() {
        // Sends the logged-in user's id and token as headers, and the page number with a fixed
        // page size of 10 as parameters. The request is tagged with this activity.
        OkGo.<LzyResponse<List<PrincicpalAidBean>>>post("http://java.api.service.example/kindergartenGang/expertTeamList").tag(this)
                .headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + "")
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("page", page)
                .params("pagesize", 10)
                .execute(new DialogCallback<LzyResponse<List<PrincicpalAidBean>>>(PrincicpalAidActivity.this) {

                    @Override
                    public void onSuccess(Response<LzyResponse<List<PrincicpalAidBean>>> response) {
                        // A null data field means there is no page to show. This is handled in the
                        // else branch below.
                        if (response.body().data != null) {
                            Logger.d("pageDev", page + "");
                            mBean = response.body().data;
                            // Page 1 replaces the adapter contents, and any later page is added to
                            // the end. For example, a page-3 reply with 4 items is appended and
                            // also shows the no-more-teachers toast, because 4 is less than 10.
                            if (page == 1) {
                                mAdapter.setNewData(mBean);
                                mPrincicpal.onRefreshComplete();
                            } else if (page > 1) {
                                mAdapter.addData(mBean);
                                // A page shorter than the page size of 10 is taken as the last
                                // one.
                                if (mBean.size() < 10) {
                                    Toast.makeText(PrincicpalAidActivity.this, "没有更多老师了", Toast.LENGTH_SHORT).show();
                                }
                                mPrincicpal.onRefreshComplete();
                            }
                        } else {
                            // Takes back the page step that was made for this request, so the next
                            // right pull asks for the same page again. Page 1 is never lowered.
                            if (page > 1) {
                                page--;
                            }
                            // The refresh header is always closed, even when there is no data, so
                            // the loading indicator does not stay on screen.
                            mPrincicpal.onRefreshComplete();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<PrincicpalAidBean>>> response) {
                        super.onError(response);
                        // Same rollback as an empty response: page 3 goes back to 2, and page 1
                        // stays as it is.
                        if (page > 1) {
                            page--;
                        }
                        mPrincicpal.onRefreshComplete();
                        try {
                            // Twice cuts the message after the next full-width colon, so "a：b：c"
                            // becomes "c". With no colon, indexOf gives -1 and substring(0) keeps
                            // the text unchanged. A null exception or message throws inside the
                            // try, and then no toast is shown.
                            String message = response.getException().getMessage();
                            int index = 0;
                            for (int i = 0; i < 2; i++) {
                                index = message.indexOf("：");
                                message = message.substring(index + 1);
                            }
                            Toast.makeText(PrincicpalAidActivity.this, message, Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void initRecycler() {
        // Horizontal orientation, to match the left and right pulls of the
        // HorizontalRefreshLayout.
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        initAdapter();
        recyclerView.setAdapter(mAdapter);
    }

    private void initAdapter() {
        mAdapter = new BaseQuickAdapter<PrincicpalAidBean, BaseViewHolder>(R.layout.item_princicpal_aid) {
            @Override
            protected void convert(BaseViewHolder helper, PrincicpalAidBean item) {
                // Only the row at position 0 keeps the view1 view, and every later row hides it.
                if (helper.getAdapterPosition() != 0) {
                    helper.getView(R.id.view1).setVisibility(View.GONE);
                }

                LinearLayout llMain = helper.getView(R.id.ll_main);
                helper.setText(R.id.iv_button, item.getKindergarten_gang_expert_team_name());
                ImageView imageView = helper.getView(R.id.iv_background);
                // Loads the team picture with corners rounded by 5 dp, converted to pixels for
                // this screen.
                ShanImageLoader.cornerWithNoBg(PrincicpalAidActivity.this, item.getKindergarten_gang_expert_team_litpic(), imageView, ShanCommonUtil.dip2px(5.0f));
                llMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // These extra keys must match the ones PrincicpalClassActivity.initData
                        // reads. A missing team id is read there as -1.
                        Intent intent = new Intent(PrincicpalAidActivity.this, PrincicpalClassActivity.class);
                        intent.putExtra("kindergarten_gang_expert_team_id", item.getKindergarten_gang_expert_team_id());
                        intent.putExtra("team_name", item.getKindergarten_gang_expert_team_name());
                        intent.putExtra("team_headimgurl", item.getKindergarten_gang_expert_team_headimgurl());
                        intent.putExtra("team_desc", item.getKindergarten_gang_expert_team_desc());
                        startActivity(intent);
                    }
                });
            }
        };
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.ll_back})
    public void onClick(View view) {
        switch (view.getId()) {
            // ll_back is the only id bound to this handler, and it closes the screen.
            case R.id.ll_back:
                finish();
                break;
        }
    }
}
