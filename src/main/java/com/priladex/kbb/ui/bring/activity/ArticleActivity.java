/*
 * Shows one article and lets the user collect it or remove it from their collection. bindView
 * wires the views and attaches an ArticlePresenter, and initData reads the id and type extras and
 * requests the article. Results come back through the ArticleContract.View callbacks below. The
 * collected flag is first set from the server in showArticleSuccess, then flipped locally by the
 * two collect callbacks. It decides whether the next tap sends addCollect or delCollect.
 */
package com.priladex.kbb.ui.bring.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.bring.bean.ArticleBean;
import com.priladex.kbb.ui.bring.contract.ArticleContract;
import com.priladex.kbb.ui.bring.presenter.ArticlePresenter;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;

/**
 * 文章详情：extra id、type（article / recommend / 收藏表名）、title，可收藏
 */
public class ArticleActivity extends BaseActivity implements ArticleContract.View, View.OnClickListener {

    private TextView tv_title;
    private TextView tv_time;
    private TextView tv_collect;
    private WebView webView;
    private ArticlePresenter mPresenter;
    private String id;
    private String type;
    /**
     * False until the article loads, so a tap on the collect button before then sends addCollect.
     */
    private boolean collected;

    @Override
    public int getContentLayout() {
        return R.layout.act_article;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_collect = (TextView) findViewById(R.id.tv_collect);
        webView = (WebView) findViewById(R.id.webview);
        ((TextView) findViewById(R.id.tv_name)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.rl_back).setOnClickListener(this);
        tv_collect.setOnClickListener(this);
        mPresenter = new ArticlePresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        showLoadingDialog();
        // The dialog opened just before stays up until the success, error or logout callback hides
        // it.
        mPresenter.getArticle(id, type);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_collect:
                // 收藏 / 取消收藏
                if (collected) {
                    mPresenter.delCollect(id, type);
                } else {
                    mPresenter.addCollect(id, type);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showArticleSuccess(ArticleBean bean) {
        hideLoadingDialog();
        // A null bean only closes the dialog; title, time, collect state and body keep their
        // previous values.
        if (bean == null) {
            return;
        }
        tv_title.setText(bean.getTitle());
        tv_time.setText(bean.getAdd_time());
        collected = bean.getIs_collection() == 1;//0 ：未收藏；1：收藏
        tv_collect.setText(collected ? "已收藏" : "收藏");
        if (!TextUtils.isEmpty(bean.getContent())) {
            // Content is an HTML string rendered with no base URL; null or empty content leaves
            // the WebView unchanged.
            webView.loadDataWithBaseURL(null, bean.getContent(), "text/html", "UTF-8", null);
        }
    }

    @Override
    public void addCollectSuccess(String msg) {
        // The collect result is applied locally without reloading the article, so the label and
        // the flag the next tap reads stay in step.
        collected = true;
        tv_collect.setText("已收藏");
        T.showTextToastShort(this, msg);
    }

    @Override
    public void delCollectSuccess(String msg) {
        collected = false;
        tv_collect.setText("收藏");
        T.showTextToastShort(this, msg);
    }

    @Override
    public void logout() {
        hideLoadingDialog();
        // Resets the first-login flag and opens the login screen; this activity is not finished
        // and stays in the back stack.
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void showError(String msg) {
        hideLoadingDialog();
        T.showTextToastShort(this, msg);
    }

    @Override
    public void onRetry() {

    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }
}
