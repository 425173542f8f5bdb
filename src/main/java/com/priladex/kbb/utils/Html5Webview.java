/*
 * WebView that applies the same settings from every constructor, so a view inflated from XML
 * behaves the same as one created in code.
 */
package com.priladex.kbb.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 已配置好的 WebView：开启 JS 和 DOM 存储，自适应屏幕，链接在本控件内打开
 */
public class Html5Webview extends WebView {

    public Html5Webview(Context context) {
        super(context);
        init();
    }

    public Html5Webview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Html5Webview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        WebSettings settings = getSettings();
        // JavaScript and DOM storage are both enabled, so pages that rely on scripts and
        // localStorage can run.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport plus overview mode lets a page use its viewport meta tag, and the page
        // starts zoomed out to fit the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("UTF-8");
        // A plain WebViewClient keeps link navigation inside this view instead of handing the URL
        // to another app.
        setWebViewClient(new WebViewClient());
        // Installs a default chrome client; replace it with a subclass to handle page events such
        // as dialogs or progress.
        setWebChromeClient(new WebChromeClient());
    }
}
