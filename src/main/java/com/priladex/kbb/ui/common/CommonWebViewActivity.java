/*
 * Loads the URL from the common_url extra into the base WebView, with title and back handling
 * taken from BaseWebActivity.
 */
package com.priladex.kbb.ui.common;

/**
 * 通用网页：extra common_url，可选 title
 */
public class CommonWebViewActivity extends BaseWebActivity {

    @Override
    public void initData() {
        // A missing extra passes null to loadUrl.
        webView.loadUrl(getIntent().getStringExtra("common_url"));
    }
}
