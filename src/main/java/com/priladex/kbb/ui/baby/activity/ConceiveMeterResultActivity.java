/*
 * Shows a result screen for the conceive meter, filling three text views from the string extras
 * "BMI", "obesity" and "safe" of the starting intent. If an extra is missing, getStringExtra
 * returns null and that text view shows empty text. The back button sends RESULT_OK to the caller
 * and closes the screen.
 */
package com.priladex.kbb.ui.baby.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;

public class ConceiveMeterResultActivity extends BaseActivity implements  View.OnClickListener {

    @BindView(R.id.fragment_container)
    RelativeLayout statusView;//状态View
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;//返回
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_zhishu)
    TextView tv_zhishu;
    @BindView(R.id.tv_add)
    TextView tv_add;

    private String obesity;//肥胖指数
    private String BMI;
    private String safe;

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
        // These keys must match the extra names the starting activity puts on the intent.
        BMI = getIntent().getStringExtra("BMI");
        obesity = getIntent().getStringExtra("obesity");
        safe = getIntent().getStringExtra("safe");
        tv_num.setText(BMI);
        tv_zhishu.setText(obesity);
        tv_add.setText(safe);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                // Only this button sets RESULT_OK; leaving any other way keeps the default result,
                // RESULT_CANCELED.
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.act_conceive_result;
    }

    @Override
    public void onRetry() {
        
    }

    @Override
    public void showError(String msg) {

    }
}
