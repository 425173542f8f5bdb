/*
 * Fetches a conceive record through a presenter and shows it as a list under a header that
 * displays a day value. initData attaches the presenter and starts the request. The success
 * callback shows a failure state for a null response and an empty state for an empty list.
 * Otherwise it builds the list, adds the header and fills both. onDestroy detaches the presenter.
 * A logout callback resets a stored flag and opens the login screen.
 */
package com.priladex.kbb.ui.baby.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.baby.adapter.RecordAdapter;
import com.priladex.kbb.ui.baby.bean.ConceiveRecordBean;
import com.priladex.kbb.ui.baby.bean.RecordBean;
import com.priladex.kbb.ui.baby.contract.ConceiveRecordContract;
import com.priladex.kbb.ui.baby.presenter.ConceiveRecordPresenter;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ConceiveRecordActivity extends BaseActivity implements View.OnClickListener, ConceiveRecordContract.View {

    @BindView(R.id.fragment_container)
    RelativeLayout statusView;//状态View
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;//返回

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private RecordAdapter mAdapter;
    private List<RecordBean> recordList;
    private View view_header;
    /**
     * Created in initData; if initData never runs, it stays null, hence the null check in
     * onDestroy.
     */
    private ConceiveRecordPresenter mPresenter;

    private TextView tv_item_title;
    /**
     * Holds the day value from the latest response that had a non-empty list.
     */
    private int count;


    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        addStatusView(statusView);
        setListenter();
    }

    private void setListenter() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mPresenter = new ConceiveRecordPresenter();
        mPresenter.attachView(this);
        mPresenter.getConceiveRecordData();
    }

    /**
     * Each call creates a new list, adapter and header view. A later non-empty response therefore
     * replaces the adapter instead of reusing the old one.
     */
    private void initRecyclerView() {
        recordList = new ArrayList<>();
        mAdapter = new RecordAdapter(recordList,this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        // Inflated without a parent, so the header stays detached until addHeaderView attaches it
        // to the adapter.
        view_header = View.inflate(this, R.layout.item_record_head, null);
        tv_item_title = (TextView) view_header.findViewById(R.id.tv_item_title);

    }

    @Override
    public void ConceiveRecordSuccess(ConceiveRecordBean conceiveRecordBean) {
        // A null response shows the failure state and leaves the list untouched.
        if (conceiveRecordBean == null) {
            showFaild();
            return;
        }
        // With an empty list, the recycler view is never set up and only the empty state shows.
        if (conceiveRecordBean.getList().size() == 0) {
            showEmpty();
        } else {
            // This must run first because it creates mAdapter and tv_item_title, which the next
            // lines use.
            initRecyclerView();
            addTuiJianTitleHeaderView();
            count = conceiveRecordBean.getDay();
            // The int is concatenated to a String, for example day 12 shows "12"; passing the int
            // itself to setText would treat it as a string resource id.
            tv_item_title.setText(conceiveRecordBean.getDay()+"");
            mAdapter.setNewData(conceiveRecordBean.getList());
            showSuccess();

        }
    }

    private void addTuiJianTitleHeaderView() {
        // On the success path the adapter was just created, so it has no header yet and the check
        // passes.
        if(mAdapter.getHeaderLayoutCount() == 0){
            mAdapter.addHeaderView(view_header);
        }
    }

    @Override
    public void logout() {
        // Clears the stored first-login flag, then opens login without finishing this activity, so
        // it stays on the back stack.
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }


    @Override
    public void showError(String msg) {
        T.showTextToastShort(this, msg);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Detaching first stops presenter callbacks from reaching this view after it is destroyed.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.act_conceive_record;
    }

    @Override
    public void onRetry() {

    }

}
