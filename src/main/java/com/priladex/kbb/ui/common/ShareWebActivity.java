/*
 * Shareable web page built on BaseWebActivity. It reads url and title into fields, shows a WeChat
 * share button only when the is_share extra is switched on, and loads the same url in initData.
 */
package com.priladex.kbb.ui.common;

import android.os.Bundle;
import android.view.View;

import com.priladex.kbb.R;
import com.priladex.kbb.utils.ShareUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 可分享的网页：extra url、title，is_share 不为 0 时显示分享按钮（微信）
 */
public class ShareWebActivity extends BaseWebActivity {

    private String url;
    private String title;

    /**
     * act_share_web replaces the base layout. It must still contain webview, tv_title and rl_back,
     * which super.bindView looks up, plus tv_share.
     */
    @Override
    public int getContentLayout() {
        return R.layout.act_share_web;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // Kept in fields so that the share click and initData use the same values.
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        super.bindView(view, savedInstanceState);
        View share = findViewById(R.id.tv_share);
        share.setVisibility(isShare() ? View.VISIBLE : View.GONE);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page is shared with its url and title, plus the launcher icon, to WeChat.
                ShareUtils.shareWeb(ShareWebActivity.this, url, title, "", "", R.drawable.ic_launcher, SHARE_MEDIA.WEIXIN);
            }
        });
    }

    private boolean isShare() {
        // get returns the raw value, so is_share works whether it was sent as a string or a
        // number. getExtras is null when the intent has no extras at all.
        Object isShare = getIntent().getExtras() == null ? null : getIntent().getExtras().get("is_share");
        // Extras of 1 or "1" show the button, while "0", the number 0, "" or a missing extra hide
        // it, since String.valueOf(0) is "0".
        return isShare != null && !"0".equals(String.valueOf(isShare)) && !"".equals(String.valueOf(isShare));
    }

    @Override
    public void initData() {
        webView.loadUrl(url);
    }

    /**
     * 分享页的返回键直接关闭，不在网页里后退
     */
    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }
}
