package com.priladex.kbb.ui.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;

/**
 * 网页：extra type（"10" 时 id 为网址）、id、title
 */
public class WebActivity extends BaseActivity {

    private WebView webView;

    @Override
    public int getContentLayout() {
        return R.layout.act_common_web;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        webView = (WebView) findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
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
    public void initData() {
        String id = getIntent().getStringExtra("id");
        if ("10".equals(getIntent().getStringExtra("type")) && !TextUtils.isEmpty(id)) {
            webView.loadUrl(id);
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }
}
