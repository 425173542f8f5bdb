/*
 * Web page that loads a URL only when the type extra is "10" and the id extra holds that URL;
 * otherwise the WebView stays blank.
 */
package com.priladex.kbb.ui.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

/**
 * 网页：extra type（"10" 时 id 为网址）、id、title
 */
public class WebActivity extends BaseWebActivity {

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        super.bindView(view, savedInstanceState);
        // DOM storage is enabled after super.bindView, because webView exists only once the base
        // class has looked it up.
        webView.getSettings().setDomStorageEnabled(true);
    }

    @Override
    public void initData() {
        String id = getIntent().getStringExtra("id");
        // Any other type, or a null or empty id, loads nothing.
        if ("10".equals(getIntent().getStringExtra("type")) && !TextUtils.isEmpty(id)) {
            webView.loadUrl(id);
        }
    }
}
