/*
 * Full-screen pager over an array of image URLs passed as intent extras, starting at a given
 * index. Each page is a PhotoView loaded through GlideUtil that closes the screen when tapped. A
 * text label shows the 1-based current page and the total.
 */
package com.priladex.kbb.ui.baby.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.chrisbanes.photoview.PhotoView;
import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.utils.GlideUtil;
import com.priladex.kbb.widget.HackyViewPager;
import com.priladex.kbb.widget.SwipeBackLayout;

/**
 * 查看大图：左右滑动，点击图片关闭
 */
public class ImageBrowseActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    HackyViewPager mViewPager;
    @BindView(R.id.page_text)
    TextView mTvImageSize;
    @BindView(R.id.swipe_layout)
    SwipeBackLayout mSwipeBackLayout;
    @BindView(R.id.rl_imagebrowse)
    RelativeLayout mRlImageBrowse;

    private String[] urls;

    /**
     * Entry point for the screen; the extras "urls" and "position" written here are the ones
     * initData reads.
     */
    public static void launch(Activity activity, String[] urls, int position) {
        Intent intent = new Intent(activity, ImageBrowseActivity.class);
        intent.putExtra("urls", urls);
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }

    @Override
    public int getContentLayout() {
        return R.layout.act_image_browse;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        urls = getIntent().getStringArrayExtra("urls");
        // A missing array becomes empty, giving a pager with no pages and the label 0/0.
        if (urls == null) {
            urls = new String[0];
        }
        int position = getIntent().getIntExtra("position", 0);
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A new PhotoView is built for each instantiation and removed again in
                // destroyItem, so off-screen pages are not kept.
                PhotoView photoView = new PhotoView(ImageBrowseActivity.this);
                GlideUtil.LoadImage(ImageBrowseActivity.this, urls[position], photoView);
                photoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return photoView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The page index is 0-based, so the third of five images shows 3/5.
                mTvImageSize.setText((position + 1) + "/" + urls.length);
            }
        });
        mViewPager.setCurrentItem(position);
        // Set directly because the listener does not necessarily fire for the starting page, such
        // as position 0 on a new pager.
        mTvImageSize.setText((urls.length == 0 ? 0 : position + 1) + "/" + urls.length);
    }

    @Override
    public void showError(String msg) {

    }
}
