/*
 * Full-screen Dialog that loads one image from imageUrl into iv_watch_pic with Glide, and closes
 * when the image is tapped.
 */
package com.priladex.kbb.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.priladex.kbb.R;

/**
 * 查看大图弹窗：全屏显示网络图片，点击关闭
 */
public class WatchPicDialog extends Dialog {

    public WatchPicDialog(@NonNull Context context, String imageUrl) {
        super(context, R.style.custom_dialog2);
        setContentView(R.layout.dialog_watch_pic);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        ImageView iv_watch_pic = findViewById(R.id.iv_watch_pic);
        // Loading is asynchronous, so the view stays empty until Glide delivers the image. The
        // request is tied to the given context.
        Glide.with(context).load(imageUrl).into(iv_watch_pic);
        iv_watch_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
