/*
 * Shows a title and an explanation text taken from the launching intent, with a back button that
 * closes the screen. bindView looks up the views before initData fills them. A missing or empty
 * extra falls back to a default label instead of leaving the view blank.
 */
package com.priladex.kbb.ui.fenxiao.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;

/**
 * 说明页：标题和内容都由调用方传入
 * extras: type（"2" 积分介绍），title 标题，content 说明文字
 */
public class UnLockNoticeActivity extends BaseActivity {

    private TextView tv_title;
    private TextView tv_content;

    @Override
    public int getContentLayout() {
        return R.layout.act_unlock_notice;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_content = (TextView) findViewById(R.id.tv_content);
        findViewById(R.id.classify_list_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        // Extras may be absent; getStringExtra then returns null, which TextUtils.isEmpty treats
        // like an empty string.
        String title = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");
        tv_title.setText(TextUtils.isEmpty(title) ? "说明" : title);
        //没有内容时给出提示，不留空白页
        tv_content.setText(TextUtils.isEmpty(content) ? "暂无说明" : content);
    }

    @Override
    public void showError(String msg) {

    }
}
