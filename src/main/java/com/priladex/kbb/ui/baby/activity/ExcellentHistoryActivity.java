/*
 * Shows a paged list of history entries and offers an edit mode for selecting and deleting them.
 * initData attaches the presenter and asks for page 1 of 10. The presenter answers through
 * getExcellentHistoryListSuccess for a first page or getExcellentHistoryListMore for later pages,
 * and both fill the adapter and three parallel lists of video id, quarter id and name that item
 * taps read by position. The adapter reports selection count and selected ids back through
 * callbacks. A successful delete resets paging and reloads from page 1.
 */
package com.priladex.kbb.ui.baby.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.baby.adapter.ExcellentHistoryAdapter;
import com.priladex.kbb.ui.baby.bean.ExcellentHistoryBean;
import com.priladex.kbb.ui.baby.contract.ExcellentHistoryContract;
import com.priladex.kbb.ui.baby.presenter.ExcellentHistoryPresenter;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ExcellentHistoryActivity extends BaseActivity implements View.OnClickListener, ExcellentHistoryContract.View {

    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_edit_type)
    RelativeLayout tv_edit_type;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.ll_edit)
    LinearLayout ll_edit;
    @BindView(R.id.ll_all)
    LinearLayout ll_all;
    @BindView(R.id.ll_delete)
    LinearLayout ll_delete;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_delete)
    TextView tv_delete;

    private ExcellentHistoryPresenter mPresenter;
    private ExcellentHistoryAdapter mAdapter;
    private List<ExcellentHistoryBean> list;
    /**
     * Time of the last accepted item tap, used to drop taps that arrive within
     * MIN_CLICK_DELAY_TIME of it.
     */
    private long lastClickTime=0;
    /**
     * Next page to request; it starts at 1 and only grows when a non-empty page arrives.
     */
    private int pageNum=1;
    /**
     * idList, quarter_id_List and nameList are indexed by adapter position, so they must match the
     * adapter data in order and length.
     */
    private List<String> idList=new ArrayList<>();
    private List<String> quarter_id_List=new ArrayList<>();
    private List<String> nameList=new ArrayList<>();
    /**
     * Edit mode flag toggled between 0 and 1 by changeEditType and handed to the adapter,
     * including when the adapter is rebuilt.
     */
    public int EDIT_INDEX=0;
    private View.OnClickListener checkListener;
    private List<ExcellentHistoryBean> checkList=new ArrayList<>();
    /**
     * Select-all state, set by clickAll and overwritten by the adapter's count callback.
     */
    public boolean allClick;
    /**
     * Ids the adapter last reported as selected; stays null until the adapter first calls the Del
     * callback.
     */
    private List<String> delIdlist;
    private long currentTime;
    public static final int MIN_CLICK_DELAY_TIME = 1000;

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        addStatusView(statusView);
        setListener();
        // Initial bottom-bar labels are "全选" and a dimmed "删除", until the adapter reports a
        // selection.
        tv_all.setText("全选");
        tv_all.setTextColor(0xff333333);
        tv_delete.setText("删除");
        tv_delete.setTextColor(0xff999999);
    }

    private void initRecyleView() {
        list = new ArrayList<>();
        // The adapter is created with the current EDIT_INDEX, so a rebuilt adapter starts in the
        // activity's mode.
        mAdapter = new ExcellentHistoryAdapter(list, this,EDIT_INDEX);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // The activity itself is the check listener, but its onClick acts only on the back, edit,
        // select-all and delete ids.
        mAdapter.setCheckListener(this);
        mAdapter.setEnableLoadMore(true);
        mAdapter.setDialogSureListener(new ExcellentHistoryAdapter.UpdateUI() {
            @Override
            public void Update() {
                mAdapter.notifyDataSetChanged();
            }
        });
        mAdapter.setCountListener(new ExcellentHistoryAdapter.UpdateCount() {
            @Override
            public void UpdateCount(int count,boolean isAll) {
                // When isAll is true, the bar shows "取消全选" and the count in the delete label in
                // its highlight color; for example, count 3 gives "删除(3)". Otherwise both labels
                // reset.
                allClick=isAll;
                if (isAll){
                    tv_all.setText("取消全选");
                    tv_all.setTextColor(0xff333333);
                    tv_delete.setText("删除("+count+")");
                    tv_delete.setTextColor(0xffff537e);
                }else {
                    tv_all.setText("全选");
                    tv_all.setTextColor(0xff333333);
                    tv_delete.setText("删除");
                    tv_delete.setTextColor(0xff999999);
                }
            }
        });
        mAdapter.setDelListener(new ExcellentHistoryAdapter.Del() {
            @Override
            public void Del(List<String> list) {
                delIdlist=list;
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageNum has already moved past the last loaded page, so this fetches the next
                // one.
                mPresenter.getExcellentHistoryList(pageNum,10);
            }
        },mRecyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                currentTime = Calendar.getInstance().getTimeInMillis();
                // Taps within 1000 ms of the last accepted one are ignored. For example, taps at
                // 5000 and 5600 ms give a 600 ms gap, so the second tap does nothing.
                if (currentTime-lastClickTime>MIN_CLICK_DELAY_TIME) {
                    lastClickTime=currentTime;
                    Intent intent = new Intent(ExcellentHistoryActivity.this,VideoDetailActivity.class);
                    // Position indexes the parallel lists built in the success and more callbacks.
                    intent.putExtra("video_id",idList.get(position));
                    intent.putExtra("quarter_id",quarter_id_List.get(position));
                    intent.putExtra("title",nameList.get(position));
                    startActivity(intent);
                }
            }
        });
    }

    private void setListener() {
        rl_back.setOnClickListener(this);
        tv_edit_type.setOnClickListener(this);
        ll_all.setOnClickListener(this);
        ll_delete.setOnClickListener(this);
    }

    @Override
    public int getContentLayout() {
        return R.layout.act_excellent_history;
    }

    @Override
    public void initData() {
        mPresenter = new ExcellentHistoryPresenter();
        // The view is attached before the first request so the presenter's callbacks reach this
        // activity.
        mPresenter.attachView(this);
        showLoadingDialog();
        mPresenter.getExcellentHistoryList(pageNum,10);
    }

    @Override
    public void showError(String msg) {
        hideLoadingDialog();
        // mAdapter is null until the first successful load creates it, so the guard avoids calling
        // loadMoreFail on nothing.
        if (mAdapter != null) mAdapter.loadMoreFail();
        T.showTextToastShort(ExcellentHistoryActivity.this,msg);
    }

    @Override
    public void getExcellentHistoryListSuccess(List<ExcellentHistoryBean> list) {
        hideLoadingDialog();
        // Every first-page result rebuilds the adapter and its listeners, which discards the old
        // rows.
        initRecyleView();
        // Clearing the lists restarts their positions at 0, to match setNewData below.
        idList.clear();
        nameList.clear();
        quarter_id_List.clear();
        // An empty result leaves edit mode and hides the bottom bar, since nothing can be
        // selected.
        if (list.size()==0){
            tvEdit.setText("编辑");
            ll_edit.setVisibility(View.GONE);
            EDIT_INDEX=0;
            showEmpty();
        }else {
            for (int i=0;i<list.size();i++){
                idList.add(list.get(i).getVideo_id());
                nameList.add(list.get(i).getName());
                quarter_id_List.add(list.get(i).getQuarter_id());
            }
            pageNum++;
            mAdapter.setNewData(list);
            // Fewer than 10 rows marks the last page. For example, 23 entries arrive as 10, 10 and
            // 3, so load-more ends after the third page with pageNum at 4.
            if (list.size()<10){
                mAdapter.loadMoreEnd();
            }else {
                mAdapter.loadMoreComplete();
            }
            showSuccess();
        }
    }

    @Override
    public void getExcellentHistoryListMore(List<ExcellentHistoryBean> list) {
        // An empty page ends load-more without advancing pageNum.
        if (list.size()==0){
            mAdapter.loadMoreEnd();
        }else {
            for (int i=0;i<list.size();i++){
                idList.add(list.get(i).getVideo_id());
                nameList.add(list.get(i).getName());
                quarter_id_List.add(list.get(i).getQuarter_id());
            }
            pageNum++;
            mAdapter.addData(list);
            if (list.size()<10){
                mAdapter.loadMoreEnd();
            }else {
                mAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void delHistoryListSuccess(String msg) {
        hideLoadingDialog();
        T.showTextToastShort(ExcellentHistoryActivity.this,msg);
        // Paging restarts at 1, so the reload goes through the first-page path, which rebuilds the
        // adapter and clears the parallel lists.
        pageNum=1;
        mPresenter.getExcellentHistoryList(pageNum,10);
        tv_all.setText("全选");
        tv_all.setTextColor(0xff333333);
        tv_delete.setText("删除");
        tv_delete.setTextColor(0xff999999);
    }

    @Override
    public void logout() {
        hideLoadingDialog();
        // The first-login flag is cleared before the login screen opens.
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY,false);
        startActivity(new Intent(ExcellentHistoryActivity.this, LoginActivity.class));
    }

    @Override
    public void onRetry() {
        hideLoadingDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_edit_type:
                changeEditType();
                break;
            case R.id.ll_all:
                clickAll();
                break;
            case R.id.ll_delete:
                deleteHistory();
                break;
        }
    }

    private void deleteHistory() {
        // Asks the user to select videos first when the adapter has reported no ids yet or an
        // empty list.
        if (delIdlist==null || delIdlist.size()==0){
            T.showTextToastShort(ExcellentHistoryActivity.this,"请先选择要删除的视频!");
        }else {
            if (delIdlist.size()!=0){
                showLoadingDialog();
                mPresenter.delHistoryList(delIdlist);
            }
        }
    }

    private void clickAll() {
        // Flips allClick and passes 0 when selecting all or 1 when clearing to the adapter, then
        // redraws the rows.
        if (!allClick){
            allClick=true;
            mAdapter.setAll(0);
            mAdapter.notifyDataSetChanged();
        }else {
            allClick=false;
            mAdapter.setAll(1);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void changeEditType() {
        // Switches between 0 and 1, relabels the button to "取消" or "编辑", shows or hides the bar,
        // and pushes the mode to the adapter; any other value is left as it is.
        if (EDIT_INDEX==0) {
            tvEdit.setText("取消");
            EDIT_INDEX=1;
            ll_edit.setVisibility(View.VISIBLE);
            mAdapter.setIndex(EDIT_INDEX);
            mAdapter.notifyDataSetChanged();
        }else if (EDIT_INDEX==1){
            tvEdit.setText("编辑");
            EDIT_INDEX=0;
            ll_edit.setVisibility(View.GONE);
            mAdapter.setIndex(EDIT_INDEX);
            mAdapter.notifyDataSetChanged();
        }
    }
}
