/*
 * Shared base for web screens. bindView sets up the WebView, the title and the back bar, and each
 * subclass loads its page in initData. webView is protected and assigned only in bindView, so a
 * subclass that overrides bindView must call super before touching it.
 */
package com.priladex.kbb.ui.common;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;

/**
 * 网页基类：布局 act_common_web，开启 JS 的 WebView（页内跳转留在本页），标题取 extra title，
 * 点返回栏关闭；返回键在网页能后退时先后退
 */
public abstract class BaseWebActivity extends BaseActivity {

    protected WebView webView;

    @Override
    public int getContentLayout() {
        return R.layout.act_common_web;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        webView = (WebView) findViewById(R.id.webview);
        // JavaScript is switched on for every subclass, because they all share this setup.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onBackPressed() {
        // Back first walks the page history, so only a press with no history left closes the
        // screen.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }
}
