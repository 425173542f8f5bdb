/*
 * A screen of age-range buttons plus a back button; back finishes the screen and each age button
 * opens ClassifyListActivity.
 */
package com.priladex.kbb.ui.classify.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;

public class ClassifyAgeActivity extends BaseActivity {
    @Override
    public void onRetry() {

    }

    @Override
    public void showError(String e) {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {

    }
    @Override
    public int getContentLayout() {
        return R.layout.activity_classify_age;
    }

    @Override
    public void initData() {

    }
    /**
     * All three age buttons start ClassifyListActivity with the same plain intent and no extras,
     * so the opened list gets nothing that tells it which range was tapped.
     */
    @OnClick({R.id.classify_age_back, R.id.classify_0_2, R.id.classify_3_4, R.id.classify_5_6})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.classify_age_back:
                finish();
                break;
            case R.id.classify_0_2:
                startActivity(new Intent(this, ClassifyListActivity.class));
                break;
            case R.id.classify_3_4:
                startActivity(new Intent(this, ClassifyListActivity.class));
                break;
            case R.id.classify_5_6:
                startActivity(new Intent(this, ClassifyListActivity.class));
                break;
        }
    }
}
