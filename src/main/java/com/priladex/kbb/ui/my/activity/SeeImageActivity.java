/*
 * Shows one image full-screen in a zoomable PhotoView. bindView wires the view first, then
 * initData reads the extra and hands it to Glide, which accepts either form of address.
 */
package com.priladex.kbb.ui.my.activity;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;

/**
 * 查看大图：extra "url" 可以是本地路径，也可以是网络地址；点击图片关闭
 */
public class SeeImageActivity extends BaseActivity {

    private PhotoView photoView;

    @Override
    public int getContentLayout() {
        return R.layout.activity_see_image;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        photoView = findViewById(R.id.see_image_photo);
        // The whole image is the close target, so any single tap on it leaves the screen.
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        String url = getIntent().getStringExtra("url");
        // Loaded with this activity's lifecycle, so the load stops when the screen closes.
        Glide.with(this).load(url).into(photoView);
    }

    @Override
    public void showError(String msg) {

    }
}
