/*
 * Hub screen with two entries: one opens the web management page and the other opens
 * DoubleTeacherMain. ButterKnife binds the two rows and the back button to onClick. bindView
 * stores the caller's "canShow" extra so that it can be passed on when the second entry is tapped.
 */
package com.priladex.kbb.ui.doubleteacher.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.ui.star.activity.DoubleTeacherMain;
import com.priladex.kbb.utils.LoginUserInfoUtil;

public class GradenManggerActivity extends BaseActivity {

    @BindView(R.id.ll_tou)
    LinearLayout ll_tou;
    @BindView(R.id.ll_mangger)
    LinearLayout ll_mangger;
    /**
     * Copied from the launching intent in bindView and forwarded unchanged to DoubleTeacherMain.
     * It is 0 when the caller sent no "canShow" extra.
     */
    private int canShow;

    @Override
    public int getContentLayout() {
        return R.layout.act_graden_mangger;
    }

    @Override
    public void initData() {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // bindView runs before any click can arrive, so canShow is always set by the time ll_tou
        // is handled.
        canShow = getIntent().getIntExtra("canShow", 0);
    }

    @Override
    public void onRetry() {

    }

    @OnClick({R.id.ll_back, R.id.ll_mangger, R.id.ll_tou})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_mangger:
                startActivity(new Intent(this, PresidentClassWeb.class));
                break;
            case R.id.ll_tou:
                Intent intent = new Intent(this, DoubleTeacherMain.class);
                intent.putExtra("canShow", canShow);
                // The level is read from the logged-in user at click time, not when the screen
                // opens.
                intent.putExtra("level", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getLevel());
                intent.putExtra("title", "园所入口");
                startActivity(intent);
                break;

        }
    }
}
