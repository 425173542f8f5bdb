/*
 * Shows a web page whose address arrives in the "URL" intent extra, with a back button that
 * finishes the activity and a title bar that follows the page title. initData stores the address,
 * and the WebView is configured and loaded only on the first onResume. onDestroy clears the
 * WebView's cache, history and form data before destroying it.
 */
package com.priladex.kbb.ui.common;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;

public class DtWebActivity extends BaseActivity implements View.OnClickListener {

    private String URL;
    /**
     * Set on the first onResume so that settings, clients and the initial load run once; later
     * resumes keep the current page instead of reloading URL.
     */
    private boolean mWebViewReady;
    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.tv_title)
    TextView tv_title;




    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        addStatusView(statusView);
        setListenter();
    }

    @Override
    public void initData() {
        URL = getIntent().getStringExtra("URL");
    }


    @SuppressLint("JavascriptInterface")
    private void setWebViewSetting() {
        mWebView.getSettings().setJavaScriptEnabled(true);//开启JavaScript支持
        mWebView.getSettings().setBuiltInZoomControls(true); // 设置显示缩放按钮
        mWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);//允许无需用户手势即可播放媒体
        mWebView.getSettings().setLoadWithOverviewMode(true); //支持自动适配手机屏幕
        mWebView.getSettings().setUseWideViewPort(true);// 支持viewport
        mWebView.getSettings().setCacheMode(0);
        mWebView.getSettings().setDatabaseEnabled(false);//关闭自带数据库
        // Exposes this activity to page scripts as the object named android; from API 17 on, only
        // methods annotated @JavascriptInterface are callable from a page.
        mWebView.addJavascriptInterface(this, "android");//添加js监听 这样html就能调用客户端
        mWebView.setVerticalScrollBarEnabled(false);
        showUrl();
    }

    private void showUrl() {
        // Returning true after loading the request's URL keeps every link navigation inside this
        // WebView instead of handing it to another app.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                view.loadUrl(request.getUrl().toString());
                return true;
            }
        });
        mWebView.loadUrl(URL);
        //在onReceivedTitle中获取网页标题
        mWebView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Updated on every received title, so following a link inside the page also
                // changes the bar text.
                tv_title.setText(title);
                super.onReceivedTitle(view, title);
            }
        });
    }

    private void setListenter(){
        rl_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (!mWebViewReady) {
            mWebViewReady = true;
            setWebViewSetting();
        }
        super.onResume();
    }


    @Override
    protected void onDestroy() {

        // The null check covers the field having already been cleared, as
        // DtWebActivity_ViewBinding.unbind does; all cleanup runs before super.onDestroy.
        if (mWebView != null) {
            mWebView.removeJavascriptInterface("app");
            mWebView.clearCache(true);
            mWebView.clearHistory();
            mWebView.clearFormData();
            mWebView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public int getContentLayout() {
        return R.layout.act_web;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void showError(String msg) {

    }


}
