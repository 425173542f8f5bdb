/*
 * Shows one teacher's picture, name and description, all read from intent extras in initData. The
 * name fills both the screen title and the name line. The back button finishing the screen is the
 * only action, and the error and retry callbacks do nothing.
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

public class TeacherDescActivity extends BaseActivity implements View.OnClickListener {

    private String teacher_desc;
    private String teacher_pic;
    private String teacher_name;

    @BindView(R.id.fragment_container)
    RelativeLayout statusView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.iv_teacher_pic)
    ImageView iv_teacher_pic;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_content)
    TextView tv_content;

    @Override
    public int getContentLayout() {
        return R.layout.act_teacher_desc;
    }

    /**
     * There is no request on this screen, so errors and retries need no handling.
     */
    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void bindView(View v, Bundle savedInstanceState) {
        addStatusView(statusView);
        setListenter();

    }

    private void setListenter() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void initData() {
        teacher_pic = getIntent().getStringExtra("teacher_pic");
        teacher_desc = getIntent().getStringExtra("teacher_desc");
        teacher_name = getIntent().getStringExtra("teacher_name");

        // A missing extra gives null, which leaves these views empty.
        tv_title.setText(teacher_name);
        tv_name.setText(teacher_name);
        tv_content.setText(teacher_desc);
        // GlideUtil loads the picture from the teacher_pic string into iv_teacher_pic.
        GlideUtil.LoadImage(this, teacher_pic, iv_teacher_pic);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

}
