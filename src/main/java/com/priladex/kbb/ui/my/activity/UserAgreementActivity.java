/*
 * Shows the user agreement by fetching a title and an HTML body from the server and rendering the
 * body in a WebView. bindView configures the WebView before initData starts the request, so the
 * settings and the client are in place when the content arrives. Back steps through the WebView's
 * history before closing the screen, and onDestroy cancels the pending request by the activity
 * tag.
 */
package com.priladex.kbb.ui.my.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.callback.DialogCallback;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.my.bean.AgreementBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class UserAgreementActivity extends BaseActivity {

    @BindView(R.id.agreement_webview)
    WebView webView;
    @BindView(R.id.agreement_title)
    TextView agreement_title;

    @Override
    public int getContentLayout() {
        return R.layout.activity_agreement;
    }

    @OnClick(R.id.setting_back)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.setting_back:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        WebSettings settings = webView.getSettings();

        settings.setJavaScriptEnabled(true);//设置为true  要打开JavaScript支持
        settings.setUseWideViewPort(true);//设置web视图支持html的viewport标签
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Together with setUseWideViewPort, this makes the page start zoomed out so its full width
        // fits the screen.
        settings.setLoadWithOverviewMode(true);

        webView.getSettings().setDefaultTextEncodingName("utf-8");


        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url){
                // Links open inside this WebView rather than in an external browser, and returning
                // true tells the WebView the load was handled. These loads create the history
                // entries that onBackPressed walks back through.
                webView.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);

                // Any resource error hides the whole WebView and leaves only the title visible.
                // This overload is only called on API 23 and above.
                view.setVisibility(View.GONE);

            }
        });
    }

    @Override
    public void initData() {
        getAgreement();
    }

    private void getAgreement() {
        OkGo.<LzyResponse<AgreementBean>>
                post("http://api.shop.example/setting/user_protocol")
                .tag(this)
                .execute(new DialogCallback<LzyResponse<AgreementBean>>(this) {

                    @Override
                    public void onSuccess(final Response<LzyResponse<AgreementBean>> response) {

                        // The body's data must be non-null here, since its getters are called
                        // without a check.
                        AgreementBean data = response.body().data;

                        data.getSetting_content();

                        // The HTML is loaded with a null base URL, so relative links in it have no
                        // page to resolve against.
                        webView.loadDataWithBaseURL(null, data.getSetting_content(), "text/html", "UTF-8", null);

                        agreement_title.setText(data.getSetting_title());

                    }
                });
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onBackPressed() {
        // canGoBack becomes true only after a link has been followed inside the view; otherwise
        // back closes the screen.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling by the activity tag stops a late onSuccess from touching the WebView after
        // the activity is destroyed.
        OkGo.getInstance().cancelTag(this);
    }
}
