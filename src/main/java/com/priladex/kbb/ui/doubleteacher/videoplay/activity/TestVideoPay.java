/*
 * Shows a single PLVideoView with rounded, clipped corners and starts playing a fixed remote video
 * as soon as bindView runs. The layout comes from getContentLayout, and the other overridden
 * callbacks do nothing.
 */
package com.priladex.kbb.ui.doubleteacher.videoplay.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.utils.TextureVideoViewOutlineProvider;
import com.pili.pldroid.player.widget.PLVideoView;

public class TestVideoPay extends BaseActivity {
    @BindView(R.id.VideoView)
    PLVideoView videoTextureView;
    @Override
    public int getContentLayout() {
        return R.layout.activity_test;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        new MediaController(this);
        // Clipping must be turned on, or the outline from the provider set next will not cut the
        // video's corners.
        videoTextureView.setClipToOutline(true);
        videoTextureView.setOutlineProvider(new TextureVideoViewOutlineProvider(30f));
        videoTextureView.setVideoPath("http://n5-pl-agv.autohome.com.cn/video-34/0A33363922E51BDE/2016-12-05/77277E43C538CE78-300.mp4");
        videoTextureView.start();

    }
}
