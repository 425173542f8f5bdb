/*
 * Shows the comments of one interaction in a paged list with a header giving the total count, and
 * opens the comment editor from ll_comment. initData only reads "interaction_id". Each onResume
 * resets pageNum to 1 and requests page one of ten, so the list reloads on first show and on every
 * return, including after writing a comment. A first-page success builds a new adapter and header,
 * and later pages arrive through the adapter's load-more listener in showCommentListMore.
 * showCommectZanList2Success restarts from page one.
 */
package com.priladex.kbb.ui.bring.activity;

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
import com.priladex.kbb.ui.bring.adapter.CommectListAdapter;
import com.priladex.kbb.ui.bring.bean.CommentBean;
import com.priladex.kbb.ui.bring.bean.CommentListBean;
import com.priladex.kbb.ui.bring.contract.CommentListContract;
import com.priladex.kbb.ui.bring.presenter.CommentListPresenter;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 评论列表
 */
public class CommentListActivity extends BaseActivity implements View.OnClickListener, CommentListContract.View {
    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_comment)
    LinearLayout ll_comment;
    private CommectListAdapter mAdapter;
    private View view_header;
    /**
     * Created anew in initRecyclerView, so it holds only the adapter built for the latest first
     * page.
     */
    private List<CommentListBean> commentList;
    private CommentListPresenter mPresenter;
    private String interaction_id;
    /**
     * Next page to request: it starts at 1 and rises by one after each non-empty page.
     */
    private int pageNum = 1;
    private TextView tv_item_title;
    /**
     * Total count from the server; it must be set before initRecyclerView, which writes it into
     * the header text.
     */
    private String count;

    @Override
    public int getContentLayout() {
        return R.layout.act_comment_list;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        addStatusView(statusView);
        setListenter();
        mPresenter = new CommentListPresenter();
        mPresenter.attachView(this);
    }

    /**
     * 求求那个所有点击事件
     */
    private void setListenter() {
        rl_back.setOnClickListener(this);
        ll_comment.setOnClickListener(this);
    }

    @Override
    public void initData() {
        interaction_id = getIntent().getStringExtra("interaction_id");
    }

    /**
     * Runs on each first-page success, so each reload replaces the adapter, its list and the
     * header view instead of reusing them.
     */
    private void initRecyclerView() {
        commentList = new ArrayList<>();
        mAdapter = new CommectListAdapter(this, commentList, mPresenter, interaction_id);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEnableLoadMore(false);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Asks for the page held in pageNum: once page 1 has loaded, this requests page 2
                // with ten rows.
                mPresenter.getCommentList(interaction_id, "interaction", pageNum, 10);
            }
        }, mRecyclerView);

        //头部评论数量显示
        view_header = View.inflate(this, R.layout.item_interaction2, null);
        tv_item_title = (TextView) view_header.findViewById(R.id.tv_title_interaction);
        // With count "25" the header reads "共25条评论".
        tv_item_title.setText("共" + count + "条评论");
    }

    @Override
    public void showCommentListSuccess(CommentBean data) {
        hideLoadingDialog();
        if (data == null) {
            // A null response shows the failure state rather than the empty one.
            showFaild();
            return;
        }
        if (data.getList().size() == 0) {
            showEmpty();
        } else {
            // count is stored before the adapter is built, because the header text is set there.
            count = data.getCount();
            initRecyclerView();
            addTuiJianTitleHeaderView();
            // Moves to page 2 so the next load-more does not fetch page 1 again.
            pageNum++;
            mAdapter.setNewData(data.getList());
            // A page shorter than ten means the end: 7 rows calls loadMoreEnd, while exactly 10
            // calls loadMoreComplete and allows another request.
            if (data.getList().size() < 10) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
            showSuccess();
        }
    }

    private void addTuiJianTitleHeaderView() {
        // The check keeps a second header off an adapter that already has one.
        if (mAdapter.getHeaderLayoutCount() == 0) {
            mAdapter.addHeaderView(view_header);
        }
    }

    @Override
    public void showCommentListMore(CommentBean data) {
        hideLoadingDialog();
        // An empty page ends load-more and leaves pageNum unchanged.
        if (data.getList().size() == 0) {
            mAdapter.loadMoreEnd();
        } else {
            // Advances only after a non-empty page, so a failed or empty request retries the same
            // page number.
            pageNum++;
            mAdapter.addData(data.getList());
            if (data.getList().size() < 10) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void showCommectZanList2Success(String data) {
        // Reloads from page one with a loading dialog; the adapter receives the presenter, and
        // this result rebuilds the whole list.
        pageNum = 1;
        showLoadingDialog();
        mPresenter.getCommentList(interaction_id, "interaction", pageNum, 10);
    }

    @Override
    public void logout() {
        hideLoadingDialog();
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void showError(String errorMsg) {
        hideLoadingDialog();
        // mAdapter is null until a first page has loaded; otherwise the pending load-more is
        // marked as failed.
        if (mAdapter != null) mAdapter.loadMoreFail();
        T.showTextToastShort(this, errorMsg);
    }

    @Override
    public void onRetry() {
        hideLoadingDialog();
    }

    @Override
    protected void onResume() {
        // Calls mPresenter without a null check, so it relies on bindView having run first;
        // resetting to page one makes each return rebuild the list.
        pageNum = 1;
        mPresenter.getCommentList(interaction_id, "interaction", pageNum, 10);
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    //不可重复点击的点击时间
    private long currentTime;
    private long lastClickTime = 0;
    // 点击间隔时间
    public static final int MIN_CLICK_DELAY_TIME = 1000;


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_comment:
                // Same 1000 ms debounce: taps at 4000 ms and 4600 ms open the editor once.
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    Intent intent = new Intent(this, InteractionCommentActivity.class);
                    // The editor gets this interaction's id as "article_id" and fixed values for
                    // "in", "top_id" and "parent_member_id".
                    intent.putExtra("in", "1");
                    intent.putExtra("article_id", interaction_id);
                    intent.putExtra("top_id", "0");
                    intent.putExtra("parent_member_id", "0");
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

}
