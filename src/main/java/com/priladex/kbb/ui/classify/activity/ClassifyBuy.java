package com.priladex.kbb.ui.classify.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.app.MyApp;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.utils.Logger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ClassifyBuy extends BaseActivity {
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.bar)
    ProgressBar mProgressBar;
    private String url;
    /**
     * Static, so it is shared by every instance and outlives them; whatever setOnCloseListener
     * stored stays until replaced.
     */
    static onCloseListener onCloseListener;

    @Override
    public int getContentLayout() {
        return R.layout.activity_classify_buy;
    }

    @Override
    public void initData() {

    }



    public static void setOnCloseListener(ClassifyBuy.onCloseListener onCloseListener) {
        ClassifyBuy.onCloseListener = onCloseListener;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        url=getIntent().getStringExtra("url");
        webView.loadUrl(url);
        // The listener fires once per bindView, with an empty string, right after the load is
        // started and not when the screen closes.
        if (onCloseListener!=null){
            onCloseListener.onClose("");
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setLoadWithOverviewMode(true);
        //本地互调接口
        webView.addJavascriptInterface(new WebHost(ClassifyBuy.this), "android");
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                // At 100 the bar is hidden; any lower value re-shows it if hidden and updates it,
                // so a new navigation brings the bar back.
                if (i == 100) {
                    if (mProgressBar != null) {
                        mProgressBar.setVisibility(View.GONE);
                    }
                } else {
                    if (mProgressBar != null && ProgressBar.GONE == mProgressBar.getVisibility()) {
                        mProgressBar.setVisibility(View.VISIBLE);
                    }
                    if (mProgressBar != null) {
                        mProgressBar.setProgress(i);
                    }
                }
                super.onProgressChanged(webView, i);
            }

        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try{
                    // App-scheme links cannot be loaded by the WebView itself, so they are handed
                    // to whichever installed app claims them.
                    if (url.startsWith("weixin://") || url.startsWith("alipays://")) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                }catch(Exception e){
                    // If starting the activity throws, for example because no app handles the
                    // scheme, returning false lets the WebView try the URL itself.
                    return false;
                }
                //H5支付
                if(url.contains("https://wx.tenpay.com")){
                    Map<String, String> extraHeaders = new HashMap<String, String>();
                    extraHeaders.put("Referer", "http://pay.merchant.example");
                    view.loadUrl(url, extraHeaders);
                    return true;
                }

                // All other links are loaded here and true is returned, so navigation never leaves
                // this WebView for an external browser.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a main-frame failure hides the whole WebView; errors on sub-resources such
                // as images leave the page shown.
                if (request.isForMainFrame()) {
                    view.setVisibility(View.GONE);
                }
            }
        });
    }

    public class WebHost {

        public Context context;

        public WebHost(Context context){
            this.context = context;
        }
        @JavascriptInterface
        public void getMessage(String data) {
            Logger.d("getMessage",data);
            try {
                JSONObject jsonObject = new JSONObject(data);
                int msgType = jsonObject.getInt("type");
                if (msgType == 1){
                    finish();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


    }

    public interface onCloseListener{
        void onClose(String onClose);
    }
    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes every cookie held by the WebView cookie store, not just this page's, so sessions
        // of other WebViews in the app are cleared too.
        CookieSyncManager.createInstance(MyApp.getContext());
        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.getInstance().sync();
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.getSettings().setJavaScriptEnabled(false);
        // Passing true also deletes the disk cache files, not only the in-memory cache.
        webView.clearCache(true);
    }
}
