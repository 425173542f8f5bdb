/*
 * Shows a text passed by the caller in the "content" intent extra, with a back control that closes
 * the screen.
 */
package com.priladex.kbb.ui.fenxiao.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;

public class IntroduceActivity extends BaseActivity {
    @BindView(R.id.tv_content)
    TextView tv_content;
    private String content;
    @Override
    public int getContentLayout() {
        return R.layout.act_introduce;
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
    public void bindView(View view, Bundle savedInstanceState) {

        // A missing extra gives null, which TextView shows as empty text.
        content = getIntent().getStringExtra("content");
        tv_content.setText(content);
    }
    @OnClick({R.id.classify_list_back})
    public void onClick(View v){
        switch(v.getId()){
                //返回
            case R.id.classify_list_back:
                finish();
                break;
            default:
                break;
        }
    }

}
