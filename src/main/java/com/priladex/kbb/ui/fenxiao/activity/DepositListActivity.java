/*
 * Shows the user's withdrawal records in a horizontal list, split into two tabs by pay_status (1
 * for withdrawn, 0 for not). getList fetches records ten per page. A left pull on the
 * HorizontalRefreshLayout reloads page 1 and a right pull asks for the next page. A page-1
 * response replaces the adapter data and any later page is appended. Switching tabs resets paging
 * and the adapter before fetching again, and page, pay_status and list are shared by the click,
 * refresh and network callbacks.
 */
package com.priladex.kbb.ui.fenxiao.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.callback.DialogCallback;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.fenxiao.bean.DepositListBean;
import com.priladex.kbb.utils.DateTools;
import com.priladex.kbb.utils.LoginUserInfoUtil;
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

//已提现列表
public class DepositListActivity extends BaseActivity {
    @BindView(R.id.princicpal_horizontal_layout)
    HorizontalRefreshLayout mPrincicpal;
    @BindView(R.id.classify_list_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title_deposit)
    TextView tv_title_deposit;//已提现
    @BindView(R.id.tv_title_deposit_no)
    TextView tv_title_deposit_no;//未提现
    @BindView(R.id.v_title_deposit)
    TextView v_title_deposit;//已提现
    @BindView(R.id.v_title_deposit_no)
    TextView v_title_deposit_no;//未提现
    /**
     * 1-based page number sent to the server; a right pull raises it, and it is lowered again if
     * that fetch fails.
     */
    private int page = 1;
    private int pay_status = 1;//提现状态,1:已提现 0:未提现
    /**
     * Created in initAdapter; it must exist before getList's callback runs, because that callback
     * writes into it.
     */
    private BaseQuickAdapter<DepositListBean, BaseViewHolder> mAdapter;
    /**
     * Holds the last page received, not every loaded row, since each response is assigned here;
     * the adapter keeps the rows that are shown.
     */
    private List<DepositListBean> list = new ArrayList<>();
    @Override
    public int getContentLayout() {
        return R.layout.act_deposit_list;
    }


    @Override
    public void initData() {

    }


    @Override
    public void showError(String msg) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // Order matters: initRecycler creates mAdapter, which getList's success callback uses, so
        // the fetch starts last.
        initTitleView();
        initRecycler();
        initHorizontal();
        getList();


    }

    /**
     * Highlights the selected tab's label and shows its indicator. The other label is greyed and
     * its indicator hidden with GONE. The colors are ARGB ints with full alpha.
     */
    private void initTitleView(){
        //状态为1的话显示已提现对应的背景
        if(pay_status == 1){
            tv_title_deposit.setTextColor(0xff1a0d4c);
            v_title_deposit.setTextColor(0xff3f3b93);
            v_title_deposit.setVisibility(View.VISIBLE);
            tv_title_deposit_no.setTextColor(0xffa5a2b4);
            v_title_deposit_no.setVisibility(View.GONE);
        }else {
            tv_title_deposit_no.setTextColor(0xff1a0d4c);
            v_title_deposit_no.setTextColor(0xff3f3b93);
            v_title_deposit_no.setVisibility(View.VISIBLE);
            tv_title_deposit.setTextColor(0xffa5a2b4);
            v_title_deposit.setVisibility(View.GONE);
        }
    }

    private void getList(){
        // Posts the current pay_status and page with a fixed page size of 10, along with the
        // logged-in user's member id and token headers. The request is tagged with this activity
        // so onDestroy can cancel it.
        OkGo.<LzyResponse<List<DepositListBean>>>post("https://java.api.service.example/user/getUserTixianLog")
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("pay_status",pay_status)
                .params("page",page)
                .params("pagesize",10)
                .execute(new DialogCallback<LzyResponse<List<DepositListBean>>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<DepositListBean>>> response) {
                        // A null data list leaves the adapter as it is.
                        if (response.body().data == null) {
                            return;
                        } else {
                            // An empty first page shows the empty layout; an empty later page
                            // falls to the append branch and adds nothing.
                            if (response.body().data.size() == 0 && page == 1) {
                                mAdapter.setEmptyView(LayoutInflater.from(DepositListActivity.this).inflate(R.layout.layout_band_empty,null));
                                mPrincicpal.onRefreshComplete();
                            } else {
                                // For example, page 1 with 10 rows replaces the shown data, then a
                                // right pull that returns 4 rows on page 2 appends them, for 14
                                // rows shown.
                                list = response.body().data;
                                if (page == 1) {
                                    mAdapter.setNewData(list);
                                    mPrincicpal.onRefreshComplete();
                                } else {
                                    mAdapter.addData(list);
                                    mPrincicpal.onRefreshComplete();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<DepositListBean>>> response) {
                        super.onError(response);
                        // Undoes the increment from a right pull so the same page is asked for
                        // next time. A failure on page 3 sets page back to 2, and the next right
                        // pull requests 3 again; page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        mPrincicpal.onRefreshComplete();
                    }
                });
    }



    private void initRecycler() {
        // Lays rows out horizontally, matching the left and right pull directions of the refresh
        // layout.
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        initAdapter();
        recyclerView.setAdapter(mAdapter);
    }
    private void initAdapter() {
        mAdapter = new BaseQuickAdapter<DepositListBean, BaseViewHolder>(R.layout.item_deposit_list) {
            @Override
            protected void convert(BaseViewHolder helper, DepositListBean item) {
                TextView tv_postion = (TextView) helper.getView(R.id.tv_postion);
                // Shows a 1-based index, so the first row reads "1".
                tv_postion.setText(""+(helper.getAdapterPosition()+1));

                TextView tv_deposit = (TextView) helper.getView(R.id.tv_deposit_count);
                if(!TextUtils.isEmpty(""+item.getPrice())){
                    tv_deposit.setText("提现"+item.getPrice()+"元");
                }

                TextView tv_time = (TextView) helper.getView(R.id.tv_time);
                tv_time.setText(DateTools.getStrTime_ymd_hm(item.getReg_time()));

                TextView tv_pay_time = (TextView) helper.getView(R.id.tv_pay_time);
                tv_pay_time.setText(DateTools.getStrTime_ymd_hm(item.getPay_time()));

                ImageView iv_picture = (ImageView) helper.getView(R.id.iv_picture);
                // Each row is styled by the activity's current pay_status, not by a field of the
                // item, so every row on a tab gets the same icon. INVISIBLE hides the time row but
                // keeps its space.
                if(pay_status!=0){
                    //已提现，显示绿色对勾
                    iv_picture.setImageDrawable(getResources().getDrawable(R.drawable.deposit_success));
                    helper.getView(R.id.ll_time).setVisibility(View.VISIBLE);
                }else {
                    iv_picture.setImageDrawable(getResources().getDrawable(R.drawable.deposit_fail));
                    //隐藏
                    helper.getView(R.id.ll_time).setVisibility(View.INVISIBLE);
                }
            }
        };
    }

    private void initHorizontal() {
        // 0: left header, 1: right header
        mPrincicpal.setRefreshHeader(new LoadingRefreshHeader(DepositListActivity.this), 0);
        mPrincicpal.setRefreshHeader(new LoadingRefreshHeader(DepositListActivity.this), 1);
        mPrincicpal.setRefreshCallback(new RefreshCallBack() {
            @Override
            public void onLeftRefreshing() {
                // Resets paging and replaces the list before reloading the first page.
                page = 1;
                list = new ArrayList<>();
                getList();
            }

            @Override
            public void onRightRefreshing() {
                // Advances before fetching; getList's error path steps it back.
                page++;
                getList();
            }
        });
    }

    @OnClick({R.id.classify_list_back,R.id.ll_has_deposit,R.id.ll_no_deposit})
    public void onClick(View v){
        switch(v.getId()){
            case R.id.classify_list_back:
                finish();
                break;
                //已提现
            case R.id.ll_has_deposit:
                // Tapping the tab that is already selected does nothing. Otherwise paging, the
                // title and the adapter are reset before the other status is fetched, so rows from
                // the old tab do not mix with the new ones.
                if(pay_status != 1){
                    page = 1;
                    pay_status = 1;
                    initTitleView();
                    list.clear();
                    mAdapter.setNewData(null);
                    mAdapter.notifyDataSetChanged();
                    getList();
                }
                break;
                //未提现
            case R.id.ll_no_deposit:
                if(pay_status != 0){
                    page = 1;
                    pay_status = 0;
                    initTitleView();
                    list.clear();
                    mAdapter.setNewData(null);
                    mAdapter.notifyDataSetChanged();
                    getList();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        page = 1;
        OkGo.getInstance().cancelTag(this);
    }
}
