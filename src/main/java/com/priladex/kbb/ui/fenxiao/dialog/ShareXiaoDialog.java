/*
 * Builds a full-screen dialog from three strings captured in the constructor: msg fills the title,
 * content fills the body, and keyword chooses the button's mode. onCreate inflates the layout,
 * tints and sizes the window, and then binds the views. onClick repeats the same keyword test, so
 * the button's label and its action always agree.
 */
package com.priladex.kbb.ui.fenxiao.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.utils.ToastUtils;

/**
 * 功能描述：分享赚未开通时的提示弹窗（user/getLockStatus 返回 lock_status 为 0 时显示）
 * 显示服务器给的提示标题和内容；有口令时可一键复制口令，用于联系客服开通
 */
public class ShareXiaoDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private String msg;
    private String content;
    /**
     * May be null or empty; TextUtils.isEmpty treats both alike, which gives the close-only mode
     * in both initView and onClick.
     */
    private String keyword;
    private ImageView delete_collection_close;
    private TextView tv_title;
    private TextView tv_writing;
    private TextView tv_keyword;
    private Button bt_notarize;

    public ShareXiaoDialog(@NonNull Context context, String msg, String content, String keyword) {
        super(context, R.style.push_animation_dialog_style);
        mContext = context;
        this.msg = msg;
        this.content = content;
        this.keyword = keyword;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_share_xiao, null));
        //设置背景
        getWindow().setBackgroundDrawable(new ColorDrawable(0x70000000));
        // The background set just above is read by ColorDrawable as ARGB, so it is black at alpha
        // 0x70 (112 of 255). Sizing the window MATCH_PARENT both ways makes that dimming layer
        // cover the whole screen instead of wrapping the content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        //初始化页面
        initView();
    }

    //初始化页面
    private void initView() {
        // These lookups only work because initView runs after setContentView in onCreate; before
        // the layout is set, findViewById finds nothing.
        delete_collection_close = (ImageView) findViewById(R.id.delete_collection_close);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_writing = (TextView) findViewById(R.id.tv_writing);
        tv_keyword = (TextView) findViewById(R.id.tv_keyword);
        bt_notarize = (Button) findViewById(R.id.bt_notarize);

        tv_title.setText(msg);
        tv_writing.setText(content);
        if (TextUtils.isEmpty(keyword)) {
            //没有口令时只保留关闭按钮
            tv_keyword.setVisibility(View.GONE);
            bt_notarize.setText("我知道了");
        } else {
            tv_keyword.setText(keyword);
            bt_notarize.setText("复制口令");
        }
        delete_collection_close.setOnClickListener(this);
        bt_notarize.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both handled ids end in dismiss(). Only the close icon and the button are given this
        // listener.
        switch (v.getId()) {
            case R.id.bt_notarize:
                if (!TextUtils.isEmpty(keyword)) {
                    //复制口令到剪贴板
                    ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    // The label "keyword" only describes the clip. The copied text is the keyword
                    // itself, and it replaces whatever was on the primary clip.
                    cm.setPrimaryClip(ClipData.newPlainText("keyword", keyword));
                    ToastUtils.showShort(mContext, "口令已复制");
                }
                // Runs whether or not anything was copied, so the button always closes the dialog.
                dismiss();
                break;
            case R.id.delete_collection_close:
                dismiss();
                break;
        }
    }
}
