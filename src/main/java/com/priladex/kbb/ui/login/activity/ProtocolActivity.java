/*
 * Shows agreement text fetched by the presenter inside a WebView. initData attaches the presenter
 * and requests the protocol straight away. showProtocolSuccees calls showFaild for a null reply;
 * otherwise it posts a task that hides the Lottie progress view and loads the article's HTML
 * content. Both back controls finish the screen, and onDestroy detaches the presenter.
 */
package com.priladex.kbb.ui.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.constants.Constant;
import com.priladex.kbb.ui.bring.bean.ArticleBean;
import com.priladex.kbb.ui.bring.contract.ProtocolContract;
import com.priladex.kbb.ui.bring.presenter.ProtocolPresenter;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.utils.T;

public class ProtocolActivity extends BaseActivity implements View.OnClickListener, ProtocolContract.View {

    @BindView(R.id.wv_contnet1)
    WebView mWebView1;
    @BindView(R.id.progress_wheel)
    LottieAnimationView progressWheel;
    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_back)
    TextView tv_back;
    private ProtocolPresenter mPresenter;

    @Override
    public int getContentLayout() {
        return R.layout.act_protocol;
    }

    @Override
    public void bindView(View rootView, Bundle savedInstanceState) {
        addStatusView(statusView);
        setListener();
        setWebViewSetting();

    }

    /**
     * Enables JavaScript, DOM storage and the app cache, and hides the scroll bars. The page is
     * laid out as a single column.
     */
    private void setWebViewSetting() {
        mWebView1.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView1.getSettings().setJavaScriptEnabled(true);
        mWebView1.getSettings().setAppCacheEnabled(true);
        mWebView1.getSettings().setAllowFileAccessFromFileURLs(true);
        mWebView1.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView1.setVerticalScrollBarEnabled(false);
        mWebView1.setVerticalScrollbarOverlay(false);
        mWebView1.setHorizontalScrollBarEnabled(false);
        mWebView1.setHorizontalScrollbarOverlay(false);

        WebSettings webSetting = mWebView1.getSettings();
        // Cached content is used when present, and the network is used only when nothing is
        // cached.
        webSetting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        mWebView1.getSettings().setDomStorageEnabled(true);

    }

    private void setListener() {
        rl_back.setOnClickListener(this);
        tv_back.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mPresenter = new ProtocolPresenter();
        mPresenter.attachView(this);
        mPresenter.getProtocol();
    }

    @Override
    public void showProtocolSuccees(final ArticleBean article) {
        if (article == null) {
            showFaild();
        } else {
            // Posting runs the update on the WebView's UI thread, so the progress animation stays
            // visible until this task runs.
            mWebView1.post(new Runnable() {
                @Override
                public void run() {
                    progressWheel.setVisibility(View.GONE);
                    // With a null base URL, the HTML is loaded as if from about:blank, so relative
                    // links in the content have no base.
                    mWebView1.loadDataWithBaseURL(null, article.getContent(),
                            "text/html", "UTF-8", null);

                }
            });
        }
    }


    /**
     * Neither onRetry nor showError hides the progress animation; only a non-null reply does.
     */
    @Override
    public void onRetry() {
    }

    @Override
    public void logout() {
        // Clears the first-login flag and opens LoginActivity without finishing this screen.
        SPUtils.putBoolean(Constant.ISFIRST_LOGIN_KEY, false);
        startActivity(new Intent(this, LoginActivity.class));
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
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }


    /**
     * The two back controls behave the same and finish the screen.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
