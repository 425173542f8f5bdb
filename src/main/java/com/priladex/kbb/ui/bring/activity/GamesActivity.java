/*
 * Shows the act_games screen, whose only behaviour is a back control that closes the activity.
 * initData, showError and onRetry do nothing. bindView hands the status container to the base
 * class and then registers the click listener.
 */
package com.priladex.kbb.ui.bring.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;

public class GamesActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.fragment_container)
    RelativeLayout statusView;

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    @Override
    public void initData() {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        addStatusView(statusView);
        setListener();
    }

    private void setListener() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onClick(View v) {

        // Only rl_back is given this listener, so only that id reaches the switch.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }

    }

    @Override
    public int getContentLayout() {
        return R.layout.act_games;
    }
}
