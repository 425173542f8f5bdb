/*
 * Shows one notification's article. The screen reads id, type, titles and an image URL from the
 * launching Intent and asks a NotificationDetailPresenter for the article. It renders the returned
 * ArticleBean into header views and a WebView. initData relies on mPresenter already having been
 * created and attached in bindView, because it calls getArticle on it. Results arrive through the
 * NotificationDetailContract.View callbacks, and the presenter is detached in onDestroy.
 */
package com.priladex.kbb.ui.message.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.bring.bean.ArticleBean;
import com.priladex.kbb.ui.login.activity.LoginActivity;
import com.priladex.kbb.ui.message.contract.NotificationDetailContract;
import com.priladex.kbb.ui.message.presenter.NotificationDetailPresenter;
import com.priladex.kbb.utils.GlideUtil;
import com.priladex.kbb.utils.SPUtils;

public class NotificationDetailActivity extends BaseActivity implements View.OnClickListener, NotificationDetailContract.View {
    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.iv_pic)
    ImageView iv_pic;
    @BindView(R.id.wv_contnet1)
    WebView mWebView1;
    @BindView(R.id.progress_wheel)
    LottieAnimationView progressWheel;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.api_view)
    TextView api_views;
    @BindView(R.id.api_views_ll)
    LinearLayout api_views_ll;
    @BindView(R.id.tv_message_title)
    TextView tv_message_title;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Set in bindView and null before that, which is why onDestroy checks it.
     */
    private NotificationDetailPresenter mPresenter;
    private String id;
    /**
     * Header image URL from the Intent, not from the article; when it is empty the image view is
     * hidden.
     */
    private String pic;
    private String type;
    private String title;
    private String article_title;
    private String litpic;

    @Override
    public int getContentLayout() {
        return R.layout.act_notification_detail;
    }

    @Override
    public void bindView(View convertView, Bundle savedInstanceState) {
        addStatusView(statusView);
        setListener();
        initWeb();
        mPresenter = new NotificationDetailPresenter();
        mPresenter.attachView(this);
    }

    private void initWeb(){
        mWebView1.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        mWebView1.getSettings().setJavaScriptEnabled(true); //设置WebView属性，能够执行Javascript脚本
        mWebView1.getSettings().setAppCacheEnabled(true);
        mWebView1.getSettings().setAllowFileAccessFromFileURLs(false); //不允许从文件url访问其他url
        mWebView1.getSettings().setAllowUniversalAccessFromFileURLs(false);
        // Fits content into one column at the view's width, in line with the horizontal scrollbar
        // being turned off below.
        mWebView1.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        mWebView1.setVerticalScrollBarEnabled(false);
        mWebView1.setVerticalScrollbarOverlay(false);
        mWebView1.setHorizontalScrollBarEnabled(false);
        mWebView1.setHorizontalScrollbarOverlay(false);
        // Cached resources are used whenever present, even if expired, and the network is used
        // only on a cache miss.
        mWebView1.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        mWebView1.getSettings().setDomStorageEnabled(true);
    }

    private void setListener(){
        rl_back.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // A missing extra yields null. id and type go straight to the presenter, while the titles
        // and pic are only applied once the article arrives.
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        title = getIntent().getStringExtra("title");
        article_title = getIntent().getStringExtra("article_title");
        pic = getIntent().getStringExtra("pic");
        mPresenter.getArticle(id,type);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    public void showArticleSuccess(final ArticleBean bean) {
        // A null bean goes to showFaild instead of being rendered.
        if (bean == null){
            showFaild();
        }else {
            litpic = bean.getLitpic();
            // The message title is set even when null, which leaves the view empty. The article
            // title only replaces tv_title's existing text when it is non-empty.
            tv_message_title.setText(title);
            if (!TextUtils.isEmpty(article_title)){
                tv_title.setText(article_title);
            }
            if (!TextUtils.isEmpty(pic)){
                GlideUtil.LoadImage(this,pic,iv_pic);
            }else {
                iv_pic.setVisibility(View.GONE);
            }
            tv_time.setText(bean.getAdd_time());
            // The view-count row is shown only for a non-empty count; for example "25" is
            // displayed as "25次".
            if (TextUtils.isEmpty(bean.getApi_views())){
                api_views_ll.setVisibility(View.GONE);
            }else {
                api_views_ll.setVisibility(View.VISIBLE);
                api_views.setText(bean.getApi_views()+"次");
            }
            // The load is posted to the WebView's queue, so the progress animation is hidden just
            // before the HTML loads. bean is final so the Runnable can read it.
            mWebView1.post(new Runnable() {
                @Override
                public void run() {
                    progressWheel.setVisibility(View.GONE);
                    // With a null base URL the page loads as about:blank, so relative URLs in the
                    // content have no host to resolve against. The HTML string is decoded as UTF-8
                    // and given no history URL.
                    mWebView1.loadDataWithBaseURL(null, bean.getContent(), "text/html",
                            "UTF-8", null);
                }
            });
        }
    }

    @Override
    public void logout() {
        // Clears the first-login flag and opens LoginActivity. This screen is not finished, so it
        // stays on the back stack.
        hideLoadingDialog();
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY,false);
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void showError(String errorMsg) {
        hideLoadingDialog();
        com.priladex.kbb.utils.T.showTextToastShort(this,errorMsg);
    }

    @Override
    public void onRetry() {
        // Only dismisses the loading dialog; the article is not requested again here.
        hideLoadingDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before super.onDestroy. The null check covers destruction
        // before bindView has run.
        if (mPresenter!=null){
            mPresenter.detachView();
        }
        super.onDestroy();
    }

}
