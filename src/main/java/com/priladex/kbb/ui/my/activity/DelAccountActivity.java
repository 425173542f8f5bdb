/*
 * Shows a fixed account deletion layout with empty data, view, error and retry hooks. Its only
 * behavior is closing the screen when the back control is tapped, wired up by
 * DelAccountActivity_ViewBinding.
 */
package com.priladex.kbb.ui.my.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;

public class DelAccountActivity extends BaseActivity {

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_del_account;
    }

    @Override
    public void initData() {
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
    }

    @Override
    public void showError(String errorMsg) {
    }

    @Override
    public void onRetry() {
    }


    /**
     * Any id other than the back control falls to the default branch and is ignored.
     */
    @OnClick({R.id.account_back})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.account_back:
                finish();
                break;
            default:
                break;
        }
    }
}
