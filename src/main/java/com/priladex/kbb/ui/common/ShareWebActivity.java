package com.priladex.kbb.ui.common;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.utils.ShareUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 可分享的网页：extra url、title，is_share 不为 0 时显示分享按钮（微信）
 */
public class ShareWebActivity extends BaseActivity {

    private WebView webView;
    private String url;
    private String title;

    @Override
    public int getContentLayout() {
        return R.layout.act_share_web;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        webView = (WebView) findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        View share = findViewById(R.id.tv_share);
        share.setVisibility(isShare() ? View.VISIBLE : View.GONE);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.shareWeb(ShareWebActivity.this, url, title, "", "", R.drawable.ic_launcher, SHARE_MEDIA.WEIXIN);
            }
        });
    }

    private boolean isShare() {
        Object isShare = getIntent().getExtras() == null ? null : getIntent().getExtras().get("is_share");
        return isShare != null && !"0".equals(String.valueOf(isShare)) && !"".equals(String.valueOf(isShare));
    }

    @Override
    public void initData() {
        webView.loadUrl(url);
    }

    @Override
    public void showError(String msg) {

    }
}
