/*
 * Loads the management web page for the logged-in user and lets that page call back into the app.
 * bindView configures the WebView, installs progress and navigation handlers, and then loads a URL
 * built from the user id. The page calls the exposed "android" object's getMessage with a JSON
 * string. Depending on its "type", the activity closes or opens a share dialog. The title, imgUrl,
 * url and desc fields are shared between messages and the dialog.
 */
package com.priladex.kbb.ui.doubleteacher.main.activity;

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
import com.priladex.kbb.ui.doubleteacher.main.dialog.PresidentClassDialog;
import com.priladex.kbb.utils.Logger;
import com.priladex.kbb.utils.LoginUserInfoUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PresidentClassWeb extends BaseActivity {

    @BindView(R.id.wb_presodent)
    WebView wb_presodent;
    @BindView(R.id.mProgressBar)
    ProgressBar mProgressBar;
    /**
     * Base of the start page URL. bindView appends the user id and then "/os/ANDROID.html".
     */
    String wxUrl = "http://test.app-server.example/api/kindergartenAdmin/login/user_id/";
    /**
     * These four fields are overwritten by every message whose type is not 1. They keep their last
     * values between messages.
     */
    private String title;
    private String imgUrl;
    private String url;
    private String desc;

    @Override
    public int getContentLayout() {
        return R.layout.activity_presidentclassweb;
    }

    @Override
    public void initData() {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // The empty-string prefix turns the numeric user id into text for the URL.
        String userId = "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id();
        WebSettings webSettings = wb_presodent.getSettings();
        // 设置WebView支持JavaScript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // With LOAD_NO_CACHE the page is always fetched from the network and never served from the
        // HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //true，支持弹出新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Page scripts reach WebHost.getMessage as window.android.getMessage(...).
        wb_presodent.addJavascriptInterface(new WebHost(this), "android");
        wb_presodent.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                Logger.d("onJsAlert", "view : " + view + " url : " + url + " message : " + message + " result : " + result);
                return super.onJsAlert(view, url, message, result);
            }
        });
        //加载进度
        wb_presodent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                // At 100 the bar is hidden. Any lower value makes it visible again and updates it,
                // so a later navigation shows the bar once more. The null checks cover the bar
                // field having been cleared by unbind.
                if (newProgress == 100) {
                    if (mProgressBar != null) {
                        mProgressBar.setVisibility(View.GONE);
                    }
                } else {
                    if (mProgressBar != null && View.GONE == mProgressBar.getVisibility()) {
                        mProgressBar.setVisibility(View.VISIBLE);
                    }
                    if (mProgressBar != null) {
                        mProgressBar.setProgress(newProgress);
                    }
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        wb_presodent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // Payment-app schemes cannot load in a WebView, so they go to the system as
                    // ACTION_VIEW. If no app handles them, startActivity throws and the catch
                    // returns false, leaving the URL to the WebView.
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
                // 微信支付页面加载时附带Referer头
                if (url.contains("https://wx.tenpay.com")) {
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("Referer", "http://app-server.example");
                    view.loadUrl(url, extraHeaders);
                    return true;
                }
                // Every other link is loaded in this same WebView. Returning true stops the system
                // from opening an external browser.
                view.loadUrl(url);
                return true;
            }

        });

        Logger.d("wxUrlLYQ", wxUrl + userId + "/os/ANDROID.html");
        // For example, user id 42 produces wxUrl followed by "42/os/ANDROID.html".
        wb_presodent.loadUrl(wxUrl + userId + "/os/ANDROID.html");
    }

    @Override
    public void onRetry() {

    }

    public class WebHost {
        public Context context;

        public WebHost(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void getMessage(String message) {
            try {
                Logger.d("getMessage", message);
                JSONObject jsonObject = new JSONObject(message);
                // getInt throws JSONException when "type" is missing. The catch then logs it, and
                // nothing else happens.
                int type = jsonObject.getInt("type");
                // For any type other than 1, all four keys are required. A single missing key
                // throws before any branch runs, so no dialog is shown.
                if (type != 1) {
                    title = jsonObject.getString("title");
                    imgUrl = jsonObject.getString("imgUrl");
                    url = jsonObject.getString("url");
                    desc = jsonObject.getString("desc");
                }
                // Type 1 closes the screen. Type 3 shows the share dialog with the stored values.
                // Any other type only updates the four fields.
                if (type == 1) {
                    finish();
                } else if (type == 3) {
                    PresidentClassDialog presidentClassDialog = new PresidentClassDialog();
                    presidentClassDialog.getMessage(url, title, desc, imgUrl);
                    presidentClassDialog.show(getSupportFragmentManager(), null);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
