/*
 * Activity that shows a long scrolling page with four sections, a header bar that appears on
 * scroll, and two rows of four tab views. Each scroll event reads the on-screen Y positions of
 * four anchor images and of reference views. It compares them to decide whether title_color is
 * shown and which one of four indicator images is visible. Clicking any of the eight tab views
 * jumps the scroll view to an anchor's top. bindView dereferences the bound view fields, so view
 * binding must already have filled them before it runs.
 */
package com.priladex.kbb.ui.DoubleTeacher.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.utils.MyScrollView;

public class DoubleTeacherUnpaidActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.myScrollView)
    MyScrollView myScrollView;
    @BindView(R.id.title_color)
    LinearLayout title_color;
    @BindView(R.id.doubletercher_top1)
    LinearLayout doubletercher_top1;
    @BindView(R.id.doubletercher_top2)
    LinearLayout doubletercher_top2;
    @BindView(R.id.doubletercher_top3)
    LinearLayout doubletercher_top3;
    @BindView(R.id.doubletercher_top4)
    LinearLayout doubletercher_top4;

    @BindView(R.id.doubletercher_bot1)
    LinearLayout doubletercher_bot1;
    @BindView(R.id.doubletercher_bot2)
    LinearLayout doubletercher_bot2;
    @BindView(R.id.doubletercher_bot3)
    LinearLayout doubletercher_bot3;
    @BindView(R.id.doubletercher_bot4)
    LinearLayout doubletercher_bot4;
    @BindView(R.id.action_google_img)
    ImageView action_google_img;

    @BindView(R.id.action_google_img2)
    ImageView action_google_img2;

    @BindView(R.id.action_google_img3)
    ImageView action_google_img3;

    @BindView(R.id.action_google_img4)
    ImageView action_google_img4;

    @BindView(R.id.doubletercher_imgbot1)
    ImageView doubletercher_imgbot1;
    @BindView(R.id.doubletercher_imgbot2)
    ImageView doubletercher_imgbot2;
    @BindView(R.id.doubletercher_imgbot3)
    ImageView doubletercher_imgbot3;
    @BindView(R.id.doubletercher_imgbot4)
    ImageView doubletercher_imgbot4;

    /**
     * Two-element buffers that getLocationOnScreen fills with [x, y] on every scroll event; only
     * index 1, the screen Y, is read.
     */
    private int[] mLocationHide = new int[2];
    private int[] mTitleLocation = new int[2];

    private int[] mLocationHide2 = new int[2];
    private int[] mTitleLocation2 = new int[2];

    private int[] mLocationHide3 = new int[2];
    private int[] mTitleLocation3 = new int[2];

    private int[] mLocationHide4 = new int[2];
    private int[] mTitleLocation4 = new int[2];


    @Override
    public int getContentLayout() {
        return R.layout.doubleteacher_unpaid_activity;
    }

    @Override
    public void initData() {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // The listener runs on every scroll change, so all positions are re-read each time rather
        // than cached.
        myScrollView.setScrollChangeListener(new MyScrollView.ScrollViewListener() {

            @Override
            public void onScrollChanged(ScrollView scrollView, int x, int y, int oldX, int oldY) {
                //获取位置
                title_color.getLocationOnScreen(mLocationHide);
                // The section 1 check uses the header bar as its reference, while sections 2 to 4
                // use the indicator images themselves; doubletercher_imgbot1's position is never
                // read.
                doubletercher_imgbot2.getLocationOnScreen(mLocationHide2);
                doubletercher_imgbot3.getLocationOnScreen(mLocationHide3);
                doubletercher_imgbot4.getLocationOnScreen(mLocationHide4);
                action_google_img.getLocationOnScreen(mTitleLocation);
                action_google_img2.getLocationOnScreen(mTitleLocation2);
                action_google_img3.getLocationOnScreen(mTitleLocation3);
                action_google_img4.getLocationOnScreen(mTitleLocation4);
                // Show the sticky title bar and mark the section currently scrolled to
                if (mTitleLocation[1] > mLocationHide[1]) {
                    // Hidden and made transparent while the first anchor is still below the header
                    // bar, e.g. anchor Y 600 against bar Y 200 gives 600 > 200, so the bar stays
                    // hidden.
                    title_color.setVisibility(View.INVISIBLE);
                    title_color.setBackgroundColor(Color.parseColor("#00000000"));
                } else {
                    title_color.setVisibility(View.VISIBLE);
                    title_color.setBackgroundColor(Color.parseColor("#ffffff"));
                }
                // The checks run in order and the first true one wins, so exactly one indicator is
                // visible. Example: anchor2 at Y 800 below imgbot2 at Y 300 shows indicator 1; if
                // anchor2 is above but anchor3 is still below, indicator 2 shows instead.
                if (mTitleLocation2[1] > mLocationHide2[1]) {
                    doubletercher_imgbot1.setVisibility(View.VISIBLE);
                    // INVISIBLE rather than GONE keeps these indicators laid out, so their screen
                    // positions stay valid for the next scroll comparison.
                    doubletercher_imgbot2.setVisibility(View.INVISIBLE);
                    doubletercher_imgbot3.setVisibility(View.INVISIBLE);
                    doubletercher_imgbot4.setVisibility(View.INVISIBLE);
                } else if (mTitleLocation3[1] > mLocationHide3[1]) {
                    doubletercher_imgbot1.setVisibility(View.INVISIBLE);
                    doubletercher_imgbot2.setVisibility(View.VISIBLE);
                    doubletercher_imgbot3.setVisibility(View.INVISIBLE);
                    doubletercher_imgbot4.setVisibility(View.INVISIBLE);
                } else if (mTitleLocation4[1] > mLocationHide4[1]) {
                    doubletercher_imgbot1.setVisibility(View.INVISIBLE);
                    doubletercher_imgbot2.setVisibility(View.INVISIBLE);
                    doubletercher_imgbot3.setVisibility(View.VISIBLE);
                    doubletercher_imgbot4.setVisibility(View.INVISIBLE);
                } else {
                    // Reached only once anchors 2, 3 and 4 are all at or above their reference
                    // views, so the last section is marked.
                    doubletercher_imgbot1.setVisibility(View.INVISIBLE);
                    doubletercher_imgbot2.setVisibility(View.INVISIBLE);
                    doubletercher_imgbot3.setVisibility(View.INVISIBLE);
                    doubletercher_imgbot4.setVisibility(View.VISIBLE);
                }
            }
        });
        // All eight tab views share this activity's onClick, which tells them apart by view id.
        doubletercher_top1.setOnClickListener(this);
        doubletercher_top2.setOnClickListener(this);
        doubletercher_top3.setOnClickListener(this);
        doubletercher_top4.setOnClickListener(this);
        doubletercher_bot1.setOnClickListener(this);
        doubletercher_bot2.setOnClickListener(this);
        doubletercher_bot3.setOnClickListener(this);
        doubletercher_bot4.setOnClickListener(this);

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onClick(View view) {
        // scrollTo jumps at once without animation. getTop is measured from the view's own parent,
        // so the target matches the scroll offset only when that parent is the scroll view's
        // content root. Ids not listed here fall through and do nothing.
        switch (view.getId()) {
            case R.id.doubletercher_top1:
                // The first top tab scrolls to the bottom edge of the header bar rather than to an
                // anchor image.
                myScrollView.scrollTo(0, title_color.getBottom());
                break;
            case R.id.doubletercher_top2:
                myScrollView.scrollTo(0, action_google_img2.getTop());
                break;
            case R.id.doubletercher_top3:
                myScrollView.scrollTo(0, action_google_img3.getTop());
                break;
            case R.id.doubletercher_top4:
                myScrollView.scrollTo(0, action_google_img4.getTop());
                break;
            case R.id.doubletercher_bot1:
                // The first bottom tab targets indicator 1's top, while the other bottom tabs
                // reuse the same anchors as their top-row counterparts.
                myScrollView.scrollTo(0, doubletercher_imgbot1.getTop());
                break;
            case R.id.doubletercher_bot2:
                myScrollView.scrollTo(0, action_google_img2.getTop());
                break;
            case R.id.doubletercher_bot3:
                myScrollView.scrollTo(0, action_google_img3.getTop());
                break;
            case R.id.doubletercher_bot4:
                myScrollView.scrollTo(0, action_google_img4.getTop());
                break;
        }

    }
}
