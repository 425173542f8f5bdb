/*
 * Shows a detail screen for the user whose id arrives in the "user_id" intent extra. A header
 * holding nickname, username and share date is fetched once. Records are fetched 12 per page into
 * a horizontally scrolling grid of three rows. The horizontal refresh layout drives paging:
 * pulling from the left resets to page 1 and replaces the grid data, and pulling from the right
 * advances the page and appends. Every request is tagged with this activity and cancelled in
 * onDestroy.
 */
package com.priladex.kbb.ui.fenxiao.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import com.priladex.kbb.utils.DateTools;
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

public class PromoteCountDetailActivity extends BaseActivity {

    @BindView(R.id.classify_list_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.princicpal_horizontal_layout)
    HorizontalRefreshLayout mPrincicpal;
    @BindView(R.id.tv_name)
    TextView tv_name;//姓名
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.view)
    LinearLayout view;

    private BaseQuickAdapter<PromoteBean, BaseViewHolder> mAdapter;
    /**
     * One-based page number sent with each list request; a value of 1 makes the list callback
     * replace the adapter data instead of appending to it.
     */
    private int page = 1;
    /**
     * Holds only the most recent page returned by the server; the adapter keeps the accumulated
     * rows.
     */
    private List<PromoteBean> list = new ArrayList<>();
    private String user_id;
    /**
     * Filled by getSeoDetail; time is the one read back, to format tv_time.
     */
    private String name,seo_numbe,time;

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        user_id = getIntent().getStringExtra("user_id");
        // The recycler and its adapter must exist before getList runs, because the list callback
        // writes into mAdapter and mPrincicpal.
        initRecycler();
        initHorizontal();
        getSeoDetail();
        getList();
    }

    /**
     * Posts the target user_id, the current page and a page size of 12, with member id and token
     * headers taken from the cached login info.
     */
    private void getList() {
        OkGo.<LzyResponse<List<PromoteBean>>>post("https://api.service-host.example/user/seoList")
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("user_id", user_id)
                .params("page", page)
                .params("pagesize", 12)
                .execute(new DialogCallback<LzyResponse<List<PromoteBean>>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<PromoteBean>>> response) {
                        // A null payload returns without touching the adapter or the refresh
                        // header.
                        if (response.body().data == null) {
                            return;
                        }
                        // Only an empty first page shows the empty layout and hides the header
                        // block; an empty later page, for example page 3, falls through to addData
                        // with no rows, and page stays at 3.
                        if(response.body().data.size() == 0 && page == 1){
                            mAdapter.setEmptyView(LayoutInflater.from(PromoteCountDetailActivity.this).inflate(R.layout.layout_band_extension_empty, null));
                            view.setVisibility(View.INVISIBLE);
                            mPrincicpal.onRefreshComplete();
                        }else {
                            list = response.body().data;
                            if (page == 1) {
                                mAdapter.setNewData(list);
                                mPrincicpal.onRefreshComplete();
                            }else {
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
        // With horizontal orientation the span count of 3 sets the number of rows, so items fill
        // columns of three from left to right.
        recyclerView.setLayoutManager(new WrapContentGridLayoutManager(this,3, LinearLayoutManager.HORIZONTAL,false));
        initAdapter();
        recyclerView.setAdapter(mAdapter);
    }
    private void initAdapter() {
        mAdapter = new BaseQuickAdapter<PromoteBean, BaseViewHolder>(R.layout.item_promote_detail_yc) {
            @Override
            protected void convert(BaseViewHolder helper, PromoteBean item) {
                // Each cell shows nickname and username, plus create_time formatted as
                // year-month-day after being turned into a string by concatenation.
                TextView tv_name = helper.getView(R.id.tv_name);//姓名
                TextView tv_phone = helper.getView(R.id.tv_phone);
                tv_name.setText(item.getNickname());
                tv_phone.setText(item.getUsername());
                helper.setText(R.id.tv_time, DateTools.getStrTime_ymd(item.getCreate_time() + ""));
            }
        };
    }

    private void initHorizontal() {
        // 0: left header, 1: right header
        mPrincicpal.setRefreshHeader(new LoadingRefreshHeader(this),0);
        mPrincicpal.setRefreshHeader(new LoadingRefreshHeader(this),1);
        mPrincicpal.setRefreshCallback(new RefreshCallBack() {
            @Override
            public void onLeftRefreshing() {
                //刷新回调
                page = 1;
                // The field is reset here, but getList overwrites it with the response anyway.
                list = new ArrayList<>();
                getList();

            }
            @Override
            public void onRightRefreshing() {
                //加载回调
                page++;
                getList();
            }


        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        page = 1;
        // Cancelling by tag keeps pending callbacks from reaching views of a destroyed activity.
        OkGo.getInstance().cancelTag(this);
    }

    @OnClick(R.id.classify_list_back)
    public void onClick(View view) {
        // Only the back view is bound to this handler, so the check passes for every click it
        // receives.
        if (view.getId() == R.id.classify_list_back) {
            finish();
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.act_promote_detail;
    }

    private void getSeoDetail() {
        OkGo.<LzyResponse<SeoBean>>post("https://api.service-host.example/user/seoDetail")
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("user_id", user_id)
                .execute(new JsonCallback<LzyResponse<SeoBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<SeoBean>> response) {
                        // The count view is given the username field, and the share time string is
                        // formatted as year-month-day.
                        name = response.body().data.getNickname();
                        seo_numbe = response.body().data.getSeo_number();
                        time = response.body().data.getShare_time();
                        tv_name.setText(response.body().data.getNickname());
                        tv_count.setText(response.body().data.getUsername()+"");
                        tv_time.setText(DateTools.getStrTime_ymd(time));
                    }
                });
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void onRetry() {

    }
}
