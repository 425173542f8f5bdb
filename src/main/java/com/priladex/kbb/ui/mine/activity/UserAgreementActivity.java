/*
 * Screen showing the user agreement layout, with a status-bar container and a back button that
 * closes it.
 */
package com.priladex.kbb.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;

/**
 *用户协议
 */
public class UserAgreementActivity extends BaseActivity  implements View.OnClickListener{
    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;//返回
    @Override
    public void initData() {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // Adds the status view, then hooks the back button to onClick.
        addStatusView(statusView);
        setListenter();
    }

    private void setListenter() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_back:
                finish();
                break;
        }
    }

    /**
     * The error and retry callbacks are left empty, so nothing is shown to the user here.
     */
    @Override
    public void showError(String msg) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public int getContentLayout() {
        return R.layout.act_user_agreement;
    }
}
