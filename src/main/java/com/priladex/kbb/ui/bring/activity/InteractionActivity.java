/*
 * Shows a paged feed of interaction posts under the stored nickname and avatar. It has controls to
 * open the user's own posts, start a new post, or open a post's content. The presenter is created
 * in bindView and loads pages of ten. showInteractionList handles page 1 by rebuilding the id list
 * and building a fresh adapter, and showInteractionListMore appends later pages. pageNum and
 * idlist are shared by these callbacks and the item click, with idlist kept in adapter row order.
 * The showCommectZanDataSuccess and guanzhuSuccess callbacks and every onResume all reload from
 * page 1.
 */
package com.priladex.kbb.ui.bring.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.baby.activity.DiaryActivity;
import com.priladex.kbb.ui.bring.adapter.InteractionAdapter;
import com.priladex.kbb.ui.bring.bean.InteractionBean;
import com.priladex.kbb.ui.bring.contract.InteractionContract;
import com.priladex.kbb.ui.bring.presenter.InteractionPresenter;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.utils.GlideUtil;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;
import com.priladex.kbb.widget.CircularImage;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class InteractionActivity extends BaseActivity implements View.OnClickListener, InteractionContract.View {
    /**
     * One lastClickTime is shared by item taps, the avatar and the send control, so an accepted
     * tap on any of them blocks all three for 1000 ms.
     */
    private long currentTime;
    public final static int MIN_CLICK_DELAY_TIME = 1000;


    @BindView(R.id.fragment_container)
    RelativeLayout statusView;

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.iv_baby_img)
    CircularImage iv_baby_img;

    @BindView(R.id.iv_baby_name)
    TextView iv_baby_name;

    @BindView(R.id.rl_send)
    RelativeLayout rl_send;

    @BindView(R.id.iv_interaction_bg)
    ImageView iv_interaction_bg;

    private List<InteractionBean> list;
    private InteractionAdapter mAdapter;
    private InteractionPresenter mPresenter;
    private int pageNum=1;
    /**
     * idlist stays null until a non-empty first page has been received.
     */
    private List<String> idlist;

    @Override
    public void initData() {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        addStatusView(statusView);
        setListener();
        mPresenter = new InteractionPresenter();
        mPresenter.attachView(this);
        // The header text and avatar come from stored preferences, with an empty string when
        // nothing is stored.
        iv_baby_name.setText(SPUtils.getString("nickname",""));
        GlideUtil.LoadImageMoren(this, SPUtils.getString("headimg_url",""),iv_baby_img);
    }

    /**
     * 初始化适配器
     */
    private void initRecyclerView() {

        list = new ArrayList<>();
        mAdapter = new InteractionAdapter(list, this,mPresenter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests page pageNum in pages of ten; pageNum is already past the last page
                // that loaded.
                mPresenter.getInteraction(pageNum, 10);
            }
        }, mRecyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                currentTime = Calendar.getInstance().getTimeInMillis();
                // For example, taps at 2000 and 2500 ms open the content once, since only 500 ms
                // separate them.
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    Intent intent=new Intent(InteractionActivity.this,InteractionContentActivity.class);
                    // The row position is mapped to its post id through idlist.
                    intent.putExtra("interaction_id",idlist.get(position));
                    startActivity(intent);
                }
            }
        });
    }

    private long lastClickTime = 0;



    private void setListener() {
        rl_back.setOnClickListener(this);
        iv_baby_img.setOnClickListener(this);
        rl_send.setOnClickListener(this);
    }

    @Override
    public void showError(String errorMsg) {
        hideLoadingDialog();
        // mAdapter exists only after a non-empty first page, so an error before then only hides
        // the dialog and shows the toast.
        if (mAdapter != null) mAdapter.loadMoreFail();
        T.showTextToastShort(this,errorMsg);
    }

    @Override
    public void onRetry() {
        hideLoadingDialog();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;

            case R.id.iv_baby_img:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    startActivity(new Intent(InteractionActivity.this,MyInteractionSendActivity.class));
                }

                break;

            case R.id.rl_send:
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    Intent intent=new Intent(this, DiaryActivity.class);
                    // The extra pic_type is passed as "3" to DiaryActivity.
                    intent.putExtra("pic_type","3");
                    startActivity(intent);
                }
                break;


        }

    }

    @Override
    public int getContentLayout() {
        return R.layout.act_interaction;
    }

    @Override
    public void showInteractionList(List<InteractionBean> list) {

        hideLoadingDialog();
        // A null list shows the failure state, and an empty list shows the empty state; pageNum is
        // left as it was.
        if (list==null){
            showFaild();
            return;
        }

        if (list.size() == 0) {
            showEmpty();
        } else {
            // A new id list replaces the old one, matching the rows that setNewData installs.
            idlist=new ArrayList<>();
            for (int i=0;i<list.size();i++){
                idlist.add(list.get(i).getInteraction_id());
            }
            // This runs on every non-empty first page, so each reload installs a new adapter and
            // new listeners on the list.
            initRecyclerView();
            pageNum++;
            mAdapter.setNewData(list);
            // Fewer than ten items ends load-more; exactly ten leaves it open for another request.
            if (list.size()<10){
                mAdapter.loadMoreEnd();
            }else{
                mAdapter.loadMoreComplete();
            }
            showSuccess();
        }

    }

    @Override
    public void showInteractionListMore(List<InteractionBean> list) {

        hideLoadingDialog();
        // 分页
        if (list.size() == 0) {
            // An empty later page ends load-more. This path uses mAdapter and idlist as set up by
            // an earlier first page.
            mAdapter.loadMoreEnd();
        } else {
            for (int i=0;i<list.size();i++){
                idlist.add(list.get(i).getInteraction_id());
            }
            pageNum++;
            mAdapter.addData(list);
            if (list.size()<10){
                mAdapter.loadMoreEnd();
            }else{
                mAdapter.loadMoreComplete();
            }
        }

    }

    @Override
    public void showCommectZanDataSuccess(String success) {

        // Reloads from page 1 under a loading dialog. The dialog is hidden by the list callbacks,
        // showError, onRetry or logout.
        pageNum = 1;
        showLoadingDialog();
        mPresenter.getInteraction(pageNum, 10);

    }

    @Override
    public void guanzhuSuccess(String success) {
        pageNum = 1;
        showLoadingDialog();
        mPresenter.getInteraction(pageNum, 10);
    }

    @Override
    public void logout() {
        // Hides the dialog, resets the login flag and opens the login screen without finishing
        // this activity.
        hideLoadingDialog();
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        startActivity(new Intent(InteractionActivity.this,LoginActivity.class));
    }

    @Override
    protected void onResume() {
        // This reload shows no dialog, but the list callbacks still call hideLoadingDialog.
        pageNum = 1;
        mPresenter.getInteraction(pageNum, 10);
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Detaching here stops the presenter from calling back into this destroyed view.
        if (mPresenter!=null){
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
