/*
 * Shows the logged-in user's referred members in a sideways-scrolling three-row grid, with a
 * summary of points, member count and level loaded from a separate endpoint. bindView builds the
 * adapter and the left/right pull handlers before it starts both requests. The page field links
 * the pull callbacks to getList: a left pull resets it to 1 and clears the list, and a right pull
 * increments it. getList then either replaces or appends the returned items, depending on page.
 * The info button passes on the point description that the summary request stored.
 */
package com.priladex.kbb.ui.fenxiao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.demo.importer.media.WrapContentGridLayoutManager;
import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.callback.DialogCallback;
import com.priladex.kbb.callback.JsonCallback;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.fenxiao.bean.PromoteBean;
import com.priladex.kbb.ui.fenxiao.bean.SeoBean;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import xiao.free.horizontalrefreshlayout.HorizontalRefreshLayout;
import xiao.free.horizontalrefreshlayout.RefreshCallBack;
import xiao.free.horizontalrefreshlayout.refreshhead.LoadingRefreshHeader;

public class PromoteCountActivity extends BaseActivity {

    @BindView(R.id.princicpal_horizontal_layout)
    HorizontalRefreshLayout mPrincicpal;
    @BindView(R.id.classify_list_recycler)
    RecyclerView recyclerView;
    /**
     * Holds the items from the latest successful page response; it is reassigned on each success,
     * not accumulated.
     */
    private List<PromoteBean> list=new ArrayList<>();
    private BaseQuickAdapter<PromoteBean, BaseViewHolder> mAdapter;
    /**
     * One-based page number sent with each seoList request, and read again in onSuccess to choose
     * between replacing and appending.
     */
    private int page=1;
    private String total_point;
    @BindView(R.id.tv_fen)
    TextView tv_fen;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.view)
    LinearLayout view;
    private String seo_numbe;
    @BindView(R.id.tv_vip)
    TextView tv_vip;
    private String vip;
    private String content;
    @BindView(R.id.tv_level)
    TextView tv_level;
    @Override
    public int getContentLayout() {
        return R.layout.act_promote;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        classify_list_title.setText("我的会员");
        initRecycler();
        initHorizontal();
        getSeoDetail();
        getList();
    }

    /**
     * Requests one page of twelve members with type "0". The user_id parameter comes from the
     * token object, while the API-MEMBER-ID header comes from the member object.
     */
    private void getList() {
        OkGo.<LzyResponse<List<PromoteBean>>>post("https://java.api.example/user/seoList")
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("type","0")
                .params("user_id", ""+ LoginUserInfoUtil.getLoginUserInfoBean().getToken().getUser_id())
                .params("page",page)
                .params("pagesize",12)
                .execute(new DialogCallback<LzyResponse<List<PromoteBean>>>(PromoteCountActivity.this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<PromoteBean>>> response) {

                        // With no data the method returns early and leaves the list and the
                        // refresh header untouched.
                        if (response.body().data==null){
                            return;
                        }
                        // An empty first page shows the empty layout and hides the summary strip.
                        // An empty later page falls through to the else branch, where addData
                        // appends nothing.
                        if (response.body().data.size() == 0&&page==1){
                            mAdapter.setEmptyView(LayoutInflater.from(PromoteCountActivity.this).inflate(R.layout.layout_band_extension_empty,null));
                            view.setVisibility(View.INVISIBLE);
                            mPrincicpal.onRefreshComplete();
                        }else {
                            list=response.body().data;
                            // After two right pulls page is 3, so the twelve returned items are
                            // appended after the twenty-four already shown instead of replacing
                            // them.
                            if (page == 1) {
                                mAdapter.setNewData(list);
                                mPrincicpal.onRefreshComplete();
                            } else {
                                mAdapter.addData(list);
                                mPrincicpal.onRefreshComplete();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<PromoteBean>>> response) {
                        super.onError(response);
                    }
                });
    }

    private void initRecycler() {
        // Three spans in a horizontal grid stack items three per column, and the list scrolls
        // sideways to match the horizontal refresh layout.
        recyclerView.setLayoutManager(new WrapContentGridLayoutManager(this, 3, GridLayoutManager.HORIZONTAL, false));
        initAdapter();
        recyclerView.setAdapter(mAdapter);
    }

    private void initAdapter() {
        // Each cell shows nickname and username. item is final so the click listener can capture
        // it and pass that member's user_id to the detail screen.
        mAdapter = new BaseQuickAdapter<PromoteBean, BaseViewHolder>(R.layout.item_promote) {
            @Override
            protected void convert(BaseViewHolder helper, final PromoteBean item) {
                ((TextView) helper.getView(R.id.tv_name)).setText(item.getNickname());
                ((TextView) helper.getView(R.id.tv_phone)).setText(item.getUsername());
                ((LinearLayout) helper.getView(R.id.ll_main)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent=new Intent(PromoteCountActivity.this,PromoteCountDetailActivity.class);
                        intent.putExtra("user_id",item.getUser_id());
                        startActivity(intent);
                    }
                });
            }
        };
    }
    private void initHorizontal() {
        // 0 = left header, 1 = right header
        mPrincicpal.setRefreshHeader(new LoadingRefreshHeader(this),
                0);
        mPrincicpal.setRefreshHeader(new LoadingRefreshHeader(this),
                1);
        mPrincicpal.setRefreshCallback(new RefreshCallBack() {
            @Override
            public void onLeftRefreshing() {
                // Page goes back to 1 and the visible items are cleared before the reload. getList
                // then sees page 1 and calls setNewData.
                page = 1;
                list.clear();
                mAdapter.notifyDataSetChanged();
                getList();
            }

            @Override
            public void onRightRefreshing() {
                // The incremented value is the page getList sends with the request.
                page++;
                getList();
            }
        });
    }

    /**
     * Loads the summary with type "2" and fills the points, count and level views. Until this
     * succeeds, content stays null, so the info screen would receive a null content extra.
     */
    private void getSeoDetail() {
        OkGo.<LzyResponse<SeoBean>>post("https://java.api.example/user/seoDetail")
                .tag(this)
                .headers("API-MEMBER-ID", "" +  LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("user_id", ""+ LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .params("type","2")
                .execute(new JsonCallback<LzyResponse<SeoBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<SeoBean>> response) {
                        content = response.body().data.getPoint_desc();
                        seo_numbe = response.body().data.getSeo_number();
                        total_point = response.body().data.getTotal_point();
                        vip = response.body().data.getVip_level();
                        // The unit characters are appended to the raw strings, so a total_point of
                        // "120" displays as "120分".
                        tv_fen.setText(total_point+"分");
                        tv_count.setText(seo_numbe+"人");
                        tv_level.setText(vip);
                    }

                    @Override
                    public void onError(Response<LzyResponse<SeoBean>> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * No-op implementations of the BaseActivity hooks; loading is started from bindView instead.
     */
    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void initData() {

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        page=1;
        // Cancels both requests tagged with this activity, so their callbacks are dropped once the
        // screen is gone.
        OkGo.getInstance().cancelTag(this);

    }


    /**
     * Back closes the screen. The info button opens UnLockNoticeActivity with type "2", a fixed
     * title and the description kept from getSeoDetail.
     */
    @OnClick({R.id.classify_list_back, R.id.shape_classify_to_input_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.classify_list_back:
                finish();
                break;
            case R.id.shape_classify_to_input_code:
                Intent intent=new Intent(PromoteCountActivity.this,UnLockNoticeActivity.class);
                intent.putExtra("type","2");
                intent.putExtra("title","积分介绍");
                intent.putExtra("content",content);
                startActivity(intent);
                break;
            default:
                break;
        }

    }
    /**
     * Its position after the methods has no effect on ButterKnife injection, and bindView writes
     * the screen title into it.
     */
    @BindView(R.id.classify_list_title)
    TextView classify_list_title;
}
