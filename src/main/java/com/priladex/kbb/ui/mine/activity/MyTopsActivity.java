/*
 * Shows a screen hosted in the base activity's status container, with only a back button that
 * finishes the activity; initData, showError and onRetry do nothing.
 */
package com.priladex.kbb.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;

public class MyTopsActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @Override
    public int getContentLayout() {
        return R.layout.act_my_tops;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        addStatusView(statusView);
        setListenter();
    }

    private void setListenter() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onClick(View v) {
        // Only rl_back has this listener, so no other id reaches this switch.
        switch (v.getId()){
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
