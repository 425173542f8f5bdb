/*
 * Static introduction screen that shows the layout from getContentLayout; its only behaviour is
 * closing itself when the back arrow is tapped.
 */
package com.priladex.kbb.ui.fenxiao.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;

/**
 * 邀请介绍
 */
public class InvitationToIntroduceActivity extends BaseActivity {

    private ImageView classify_list_back;

    @Override
    public void initData() {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // If the current content view has no classify_list_back, findViewById returns null and
        // setting the listener below throws a NullPointerException.
        classify_list_back = (ImageView) findViewById(R.id.classify_list_back);
        //点击返回
        classify_list_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_invitation_to_introduce;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showError(String errorMsg) {
    }

    @Override
    public void onRetry() {
    }
}
