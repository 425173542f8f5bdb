/*
 * Binds announcement items to item_kindergartenarticlemore rows, showing title and time and
 * rendering each item's HTML content in an embedded WebView.
 */
package com.priladex.kbb.ui.bring.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.priladex.kbb.R;
import com.priladex.kbb.ui.bring.bean.announcement;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class KindergartenArticleMoreAdapter extends BaseQuickAdapter<announcement, BaseViewHolder> {

    private Context mContext;

    public KindergartenArticleMoreAdapter(@Nullable List<announcement> data, Context context) {
        super(R.layout.item_kindergartenarticlemore, data);
        this.mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, final announcement bean) {
        helper.setText(R.id.tv_title, bean.getTitle());
        helper.setText(R.id.tv_time, bean.getAdd_time());

        //加载内容
        final WebView webView = helper.getView(R.id.wv_contnet1);
        // Settings are reapplied on every bind because rows and their WebViews are reused;
        // JavaScript and DOM storage are enabled while file access from content is turned off.
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        // SINGLE_COLUMN fits the content to the view's width.
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setVerticalScrollBarEnabled(false);
        webView.setVerticalScrollbarOverlay(false);
        //隐藏横向滚动条
        webView.setHorizontalScrollBarEnabled(false);
        webView.setHorizontalScrollbarOverlay(false);
        // LOAD_CACHE_ELSE_NETWORK uses cached resources when present, even if stale, before going
        // to the network.
        webView.getSettings().setCacheMode( WebSettings.LOAD_CACHE_ELSE_NETWORK) ;
        webView.getSettings().setDomStorageEnabled(true);
        // Loading is posted to the view's message queue, so it runs after the current bind; empty
        // content loads nothing.
        webView.post(new Runnable() {
            @Override
            public void run() {
                if(!TextUtils.isEmpty(bean.getContent())) {

                    // A null base URL with text/html and UTF-8 renders the content string directly
                    // as a page.
                    webView.loadDataWithBaseURL(null, bean.getContent(), "text/html", "UTF-8", null);
                }
            }});




    }


}
