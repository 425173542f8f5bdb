/*
 * Full-screen dialog that shows a caller-given message over a caller-given background image, with
 * a close icon and a confirm button that both just dismiss it. The constructor stores the text and
 * drawable id, and onCreate inflates the layout, sizes the window, then fills the views, so both
 * values must be passed at construction.
 */
package com.priladex.kbb.ui.doubleteacher.main.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.gyf.barlibrary.ImmersionBar;

public class DoubleTeacherWorkDialog extends Dialog implements View.OnClickListener {

    private String  text1;
    private TextView tv_need;
    private Button button;
    private ImageView  iv,iv_bg;
    private Context mContext;
    private int res;



    public DoubleTeacherWorkDialog(@NonNull Context context, String s, int res) {
        super(context, R.style.push_animation_dialog_style);
        // Casts the context to Activity for ImmersionBar, so a context that is not an Activity
        // throws ClassCastException here.
        ImmersionBar.with((Activity) context).fullScreen(true).init();
        ImmersionBar.with((Activity) context).init();
        mContext = context;
        text1 = s;
        this.res = res;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_double_work, null);
        //填充
        setContentView(inflate);
        //设置背景
        getWindow().setBackgroundDrawable(new ColorDrawable(0x70000000));
        //设置dialog动画
        getWindow().setWindowAnimations(R.style.push_animation_dialog_style);
        // Stretches the window to fill the screen in both directions, over the semi-transparent
        // background set above.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        // Runs only after setContentView, since findViewById searches the content just set.
        initView();
    }

    private void initView() {
        iv = findViewById(R.id.delete_collection_close);
        iv_bg = findViewById(R.id.iv_bg);
        button = findViewById(R.id.bt_notarize);
        tv_need = findViewById(R.id.tv_need);

        iv.setOnClickListener(this);
        button.setOnClickListener(this);
        tv_need.setText(text1);
        // res must be a drawable resource id; it is shown exactly as given.
        iv_bg.setImageResource(res);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.delete_collection_close:
                dismiss();
                break;
            case R.id.bt_notarize:
                dismiss();
                break;
        }
    }
}
