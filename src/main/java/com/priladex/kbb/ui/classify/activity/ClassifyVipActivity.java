/*
 * Loads a member page in a WebView, with the logged-in user's id in the path and JavaScript
 * enabled. A WebHost object is exposed to the page as "android". A progress bar follows loading.
 * URL handling sends two app schemes to external apps, adds a Referer header for one payment host
 * and keeps every other URL inside the WebView. Messages the page posts through WebHost either
 * close the activity or open ClassifyHomeActivity for a category.
 */
package com.priladex.kbb.ui.classify.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.utils.Logger;
import com.priladex.kbb.utils.LoginUserInfoUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ClassifyVipActivity extends BaseActivity {
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.mProgressBar)
    ProgressBar mProgressBar;

    @SuppressLint("JavascriptInterface")
    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // The user id is placed straight into the page path built at the end of this method.
        String id = "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id();

        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Caching is disabled, so every load fetches the page again.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Page scripts reach getMessage through the name "android".
        webview.addJavascriptInterface(new WebHost(this), "android");
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                Logger.d("onJsAlert", "view : " + view + " url : " + url + " message : " + message + " result : " + result);
                return super.onJsAlert(view, url, message, result);
            }
        });
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // A value of 100 hides the bar. Any lower value makes it visible again and sets
                // its progress, so later page loads show the bar too.
                if (newProgress == 100) {
                    //网页加载完毕，隐藏进度条
                    if (mProgressBar != null) {
                        mProgressBar.setVisibility(View.GONE);
                    }
                } else {
                    if (null != mProgressBar && View.GONE == mProgressBar.getVisibility()) {
                        mProgressBar.setVisibility(View.VISIBLE);
                    }
                    if (null != mProgressBar) {
                        mProgressBar.setProgress(newProgress);
                    }

                }
                super.onProgressChanged(view, newProgress);
            }

        });

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // These schemes are opened by the system. If no app handles them,
                    // startActivity throws, the exception is caught and false lets the WebView try
                    // the URL itself.
                    if (url.startsWith("weixin://") || url.startsWith("alipays://")) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    return false;
                }
                //处理http和https开头的url
                if (url.contains("https://wx.tenpay.com")) { //微信支付
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("Referer", "http://pay-referer.example");
                    view.loadUrl(url, extraHeaders);
                    return true;
                } else {
                    view.loadUrl(url);
                    return true;
                }
            }
        });
        webview.loadUrl("http://wap.videoapp.example/Vip/Index/index/user_id/" + id + "/os/ANDROID.html");
    }

    public class WebHost {
        public Context context;

        public WebHost(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void getMessage(String result) {
            try {
                Logger.d("getMessage", result);
                JSONObject jsonObject = new JSONObject(result);
                int type = jsonObject.getInt("type");
                int video_category_id = jsonObject.getInt("video_category_id");
                Logger.d("getMessage", result + "type" + type + "video_category_id" + video_category_id);

                if (type == 1) {//关闭会员中心弹窗
                    finish();
                } else {//跳转分类列表
                    if (video_category_id != 0) {//判断是否是子级目录
                        Intent intent = new Intent(context, ClassifyHomeActivity.class);
                        intent.putExtra("video_category_id", "" + video_category_id);
                        // The id is sent as a string and category_pay is always 0.
                        intent.putExtra("category_pay", 0);
                        startActivity(intent);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void initData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // On destroy, JavaScript is turned off, both clients are detached and the cache is
        // cleared.
        webview.getSettings().setJavaScriptEnabled(false);
        webview.setWebChromeClient(null);
        webview.setWebViewClient(null);
        webview.clearCache(true);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_classify_vip;
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void onRetry() {

    }
}
