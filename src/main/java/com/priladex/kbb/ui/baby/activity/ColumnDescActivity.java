/*
 * Shows a column's name, description and picture, all read from the Intent extras set by
 * ColumnActivity's description click. bindView only wires the status view and the back button;
 * initData then fills the title, name, text and image, so a missing extra arrives here as null.
 */
package com.priladex.kbb.ui.baby.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.utils.GlideUtil;

/**
 * @ Description：季度介绍
 */

public class ColumnDescActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_teacher_pic)
    ImageView iv_teacher_pic;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_content)
    TextView tv_content;
    private String column_pic;
    private String column_desc;
    private String column_name;

    @Override
    public int getContentLayout() {
        return R.layout.act_column_desc;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        addStatusView(statusView);
        setListenter();

    }

    @Override
    public void initData() {
        column_pic = getIntent().getStringExtra("column_pic");
        column_desc = getIntent().getStringExtra("column_desc");
        column_name = getIntent().getStringExtra("column_name");
        // The column name serves as both the toolbar title and the heading.
        tv_title.setText(column_name);
        tv_name.setText(column_name);
        tv_content.setText(column_desc);
        GlideUtil.LoadImage(this, column_pic, iv_teacher_pic);
    }

    private void setListenter() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * This screen makes no request, so the retry and error callbacks do nothing.
     */
    @Override
    public void onRetry() {

    }

    @Override
    public void showError(String msg) {

    }
}
