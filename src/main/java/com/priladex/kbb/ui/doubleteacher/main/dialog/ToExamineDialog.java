/*
 * Full-screen notice dialog that shows one text passed to the constructor and offers a close icon
 * and a confirm button. Both buttons only dismiss it. The constructor turns on immersive
 * full-screen mode on the host activity before the dialog is created.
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
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.gyf.barlibrary.ImmersionBar;

public class ToExamineDialog extends Dialog implements View.OnClickListener {

    private Button button;
    /**
     * 关闭按钮
     */
    private ImageView iv;
    private TextView tv_need;
  private String text1;
    private Context mContext;

    /**
     * context must be an Activity, because the constructor casts it to Activity for ImmersionBar;
     * any other Context throws ClassCastException.
     */
    public ToExamineDialog(@NonNull Context context, String str) {
        super(context, R.style.push_animation_dialog_style);
        mContext = context;
      // Kept until onCreate, since the text view only exists after setContentView.
      text1 = str;
        //适配沉浸式
        ImmersionBar.with((Activity) mContext).fullScreen(true).init();
        ImmersionBar.with((Activity) mContext).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_tui_introduce, null);
        setContentView(view);
        // 0x70 alpha over black gives a backdrop about 44% opaque (112 of 255) that covers the
        // whole screen once the layout below is set to full size.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x70000000));
        //弹出和消失的样式
        getWindow().setWindowAnimations(R.style.push_animation_dialog_style);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Runs after setContentView, because findViewById in initView searches the content view
        // set here.
        initView();
    }

    //初始化控件
    private void initView() {

        iv = findViewById(R.id.delete_collection_close);
        button = findViewById(R.id.bt_notarize);
        tv_need=findViewById(R.id.tv_need);

        iv.setOnClickListener(this);
        button.setOnClickListener(this);

        // A null text leaves the view empty rather than failing.
        tv_need.setText(text1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.delete_collection_close://关闭弹框
                dismiss();
                break;

            // Confirm does nothing beyond closing; it calls no callback.
            case R.id.bt_notarize:
                dismiss();
                break;


            default:
                break;
        }
    }


}
