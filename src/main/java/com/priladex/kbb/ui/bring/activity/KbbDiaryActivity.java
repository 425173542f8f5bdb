/*
 * Shows a fixed diary layout whose only behavior is a back control that finishes the activity. It
 * has no presenter and loads no data, and both showError and onRetry do nothing.
 */
package com.priladex.kbb.ui.bring.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;

public class KbbDiaryActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.fragment_container)
    RelativeLayout statusView;

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    @Override
    public int getContentLayout() {
        return R.layout.act_kbb_diary;
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // The status container goes to the base class first, then the back listener is set.
        addStatusView(statusView);
        setListener();
    }

    @Override
    public void initData() {
    }

    private void setListener() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only rl_back is given this listener, so no other id reaches this switch.
        switch (v.getId()){
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
