/*
 * Shows a full-screen introduction text with a close icon and a confirm button, and either one
 * only dismisses the dialog. The constructors store the optional text and set up ImmersionBar on
 * the host. onCreate inflates the layout and puts the text into tv_writing, and onStop releases
 * ImmersionBar. The context must be an Activity.
 */
package com.priladex.kbb.ui.fenxiao.dialog;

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

/**
 * 功能描述：分享介绍弹窗
 */
public class ShareIntroduceDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private ImageView delete_collection_close;
    private Button bt_notarize;
    private String text;
    private TextView tv_writing;

    /**
     * Leaves text null; TextView.setText treats null as empty, so tv_writing then shows nothing.
     */
    public ShareIntroduceDialog(@NonNull Context context) {
        super(context, R.style.push_animation_dialog_style);
        mContext = context;

        //设置页面使用全屏
        ImmersionBar.with((Activity) mContext)
                .fullScreen(true)
                .init();
        //设置透明状态栏
        ImmersionBar.with((Activity) mContext)
                .init();
    }

    public ShareIntroduceDialog(@NonNull Context context,String text) {
        super(context, R.style.push_animation_dialog_style);
        mContext = context;
        this.text = text;

        //设置页面使用全屏
        ImmersionBar.with((Activity) mContext)
                .fullScreen(true)
                .init();
        //设置透明状态栏
        ImmersionBar.with((Activity) mContext)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_share_introduce, null));
        //设置背景
        getWindow().setBackgroundDrawable(new ColorDrawable(0x70000000));
        //设置动画
        getWindow().setWindowAnimations(R.style.push_animation_dialog_style);
        // MATCH_PARENT in both directions lets the translucent 0x70000000 background dim the whole
        // screen.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        //初始化页面
        initView();

    }

    //初始化页面
    private void initView(){

        delete_collection_close = (ImageView) findViewById(R.id.delete_collection_close);
        bt_notarize = (Button) findViewById(R.id.bt_notarize);

        delete_collection_close.setOnClickListener(this);
        bt_notarize.setOnClickListener(this);
        tv_writing = (TextView) findViewById(R.id.tv_writing);
        tv_writing.setText(text);

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Undoes the ImmersionBar setup that the constructor made for the host Activity.
        ImmersionBar.with((Activity) mContext).destroy();
    }

    /**
     * Left empty so the back key does not close the dialog; only the two buttons do.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){

            // Confirm and close behave the same here, and neither passes a result back to the
            // caller.
            case R.id.bt_notarize:
                dismiss();
                break;

            case R.id.delete_collection_close:
                dismiss();
                break;

        }

    }

}
