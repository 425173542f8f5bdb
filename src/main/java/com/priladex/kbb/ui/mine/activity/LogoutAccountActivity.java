/*
 * A screen with a status container and a back button that finishes the activity, shown with the
 * act_logout_account layout; its data, retry and error hooks are empty.
 */
package com.priladex.kbb.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;

public class LogoutAccountActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.fragment_container)
    RelativeLayout statusView;

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        addStatusView(statusView);
        setListenter();
    }

    /**
     * The back button reports to this activity's onClick, where its id is the only case handled.
     */
    private void setListenter() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public int getContentLayout() {
        return R.layout.act_logout_account;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void showError(String errormsg) {

    }

    @Override
    public void onClick(View view) {
        // Clicks from any other view fall through the switch and do nothing.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
