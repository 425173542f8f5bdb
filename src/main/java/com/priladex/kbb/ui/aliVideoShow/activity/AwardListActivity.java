/*
 * Shows the award ranking for one activity: the activity id from the launching Intent goes to the
 * presenter, which returns pages of 10 entries. The first page arrives in getviewListSuccess,
 * which fills the header with the member's rank and avatar and builds the list. Later pages,
 * requested by the adapter's load-more listener, arrive in getArticleListMore and are appended.
 * The page counter is shared by both callbacks and the listener, and it advances only after a
 * non-empty page arrives. The presenter is attached in initData and detached in onDestroy.
 */
package com.priladex.kbb.ui.aliVideoShow.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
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
import com.priladex.kbb.ui.aliVideoShow.adapter.AwardlistAdapter;
import com.priladex.kbb.ui.aliVideoShow.bean.AwardBean;
import com.priladex.kbb.ui.aliVideoShow.bean.AwardListBean;
import com.priladex.kbb.ui.aliVideoShow.contract.AwardContract;
import com.priladex.kbb.ui.aliVideoShow.presenter.AwardPresenter;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.utils.GlideUtil;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.widget.CircularImage;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class AwardListActivity extends BaseActivity implements AwardContract.View {
    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    @BindView(R.id.award_list)
    RecyclerView award_list;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.award_number)
    TextView award_number;
    @BindView(R.id.award_nickname)
    TextView award_nickname;
    @BindView(R.id.award_text)
    TextView award_text;
    @BindView(R.id.award_number_txt)
    TextView award_number_txt;
    @BindView(R.id.iv_header)
    CircularImage iv_header;
    @BindView(R.id.award_image)
    ImageView award_image;
    private AwardPresenter mPresenter;
    private String kindergarten_activity_id;
    /**
     * Next page to request. It starts at 1 and grows by one after each non-empty page, so a failed
     * or empty load asks for the same page again.
     */
    private int page = 1;
    private AwardlistAdapter mAdapter;

    @Override
    public void bindView(View parentView, Bundle savedInstanceState) {
        addStatusView(statusView);

        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void initData() {
        // This id goes unchanged into every page request, including load-more, and is null if the
        // extra is absent.
        kindergarten_activity_id = getIntent().getStringExtra("kindergarten_activity_id");
        mPresenter = new AwardPresenter();
        mPresenter.attachView(this);
        // Every view callback below dismisses this dialog first.
        showLoadingDialog();
        mPresenter.getArticleList(kindergarten_activity_id, page, 10);
    }

    @Override
    public int getContentLayout() {
        return R.layout.awardlist_activity;
    }

    @Override
    public void getviewListSuccess(AwardBean bean) {
        hideLoadingDialog();
        // An empty rank string means the member is unranked: the placeholder texts are shown, the
        // award image is hidden and the text size grows to 18. The other branch sets 14 back and
        // shows the image again.
        if (bean.getMember().getNumber().equals("")){
            award_number.setText("未入围");
            award_image.setVisibility(View.GONE);
            award_text.setText("未获奖");
            award_text.setTextSize(18);
            award_number_txt.setText("我的排名");
        }else {
            award_image.setVisibility(View.VISIBLE);
            award_text.setTextSize(14);
            award_number.setText(bean.getMember().getNumber());
            award_text.setText(bean.getMember().getText());
            award_number_txt.setText("我的排名");
        }
        // Nickname and avatar are set in both branches, and the award image is loaded even when it
        // is hidden.
        award_nickname.setText(bean.getMember().getNickname());
        GlideUtil.LoadImageCircle(this, bean.getMember().getHeadimg_url(), iv_header);
        GlideUtil.LoadImageCircle(this, bean.getMember().getImage(), award_image);
        // A null list shows the failure state, an empty list shows the empty state, and only a
        // non-empty list builds the adapter.
        if (bean.getList() == null) {
            showFaild();
        } else {
            if (bean.getList().size() == 0) {
                showEmpty();
            } else {
                // This builds a new adapter each time. Example: a first page of 10 moves page to 2
                // and keeps load-more open; a page of 7 calls loadMoreEnd, so no further request
                // is made.
                initRecyclerView(bean.getList());
                page = page + 1;
                mAdapter.setNewData(bean.getList());
                if (bean.getList().size() < 10) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
                showSuccess();
            }
        }
    }

    private void initRecyclerView(List<AwardListBean> list) {
        mAdapter = new AwardlistAdapter(this, list);
        // Vertical scrolling is turned off on this list, so the RecyclerView never scrolls its own
        // rows.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        award_list.setLayoutManager(mLayoutManager);
        award_list.setAdapter(mAdapter);
        mAdapter.setEnableLoadMore(true);
        ((DefaultItemAnimator) award_list.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Uses page as already advanced by the last success, so this asks for the page
                // after the last one loaded.
                mPresenter.getArticleList(kindergarten_activity_id, page, 10);
            }
        }, award_list);
    }

    @Override
    public void showError(String errorMsg) {
        hideLoadingDialog();
        // With no adapter, the first load failed, so the whole screen shows failure. Otherwise a
        // load-more failed, so the rows stay and the adapter shows its failure footer, with page
        // unchanged for the retry.
        if (mAdapter != null) {
            mAdapter.loadMoreFail();
        } else {
            showFaild();
        }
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
            // Detaching stops presenter callbacks from reaching views that are being destroyed;
            // the null check covers the case where initData never ran.
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void logout() {
        hideLoadingDialog();
        // Clears the first-login flag and opens the login screen. This activity stays on the back
        // stack.
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    @Override
    public void getArticleListMore(AwardBean bean) {
        hideLoadingDialog();
        if (bean.getList().size() == 0) {
            // An empty page ends loading and leaves page unchanged.
            mAdapter.loadMoreEnd();
        } else {
            page = page + 1;
            mAdapter.addData(bean.getList());
            // Fewer than 10 rows means the last page was reached. Example: 4 rows appended moves
            // page forward, then loadMoreEnd stops the listener.
            if (bean.getList().size() < 10) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
        }
    }
}
