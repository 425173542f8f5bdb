/*
 * Shows one past week of double-teacher lessons, with one tab per day and a horizontal list of
 * that day's videos. Year, month, week and identity level come from the intent. initData fetches
 * the week, stores it in mWeekDetails and rebuilds the tabs. Adding the first tab selects it,
 * which reaches showDay through onTabSelected. When the adapter reports a tapped video, checkIn
 * either plays it at once or asks the server whether viewing is allowed, then plays the video or
 * shows a message dialog.
 */
package com.priladex.kbb.ui.doubleteacher.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.callback.DialogCallback;
import com.priladex.kbb.constants.HttpConstant;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.doubleteacher.main.adapter.DoubleTeacherWeekDetailsAdapter;
import com.priladex.kbb.ui.doubleteacher.main.base.DTWeekDetailsBean;
import com.priladex.kbb.ui.doubleteacher.videoplay.activity.DoubleTeacherVideoPlayActivity;
import com.priladex.kbb.ui.my.bean.CheckIsInBean;
import com.priladex.kbb.ui.my.dialog.BabyRecordType2;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.widget.WrapContentLinearLayoutManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * 往期双师课堂某一周的详情：每天一个 tab，点击视频播放
 */
public class DoubleTeacherWeekDetailsActivity extends BaseActivity implements View.OnClickListener, TabLayout.BaseOnTabSelectedListener {

    private TextView tv_week;
    private TextView tv_class_name;
    private TabLayout tabLayout;
    private RecyclerView mRecyclerview;
    private ImageView iv_no_class;

    private int year;
    private int month;
    private int week;
    /**
     * Identity level from the intent, default 0. Any value below 1 skips the server check in
     * checkIn and is also sent as the identity parameter.
     */
    private int level; //当前身份
    /**
     * Stays null until the first response. Tabs exist only after it is set, so showDay never runs
     * before then.
     */
    private DTWeekDetailsBean mWeekDetails;
    private DoubleTeacherWeekDetailsAdapter mAdapter;

    @Override
    public int getContentLayout() {
        return R.layout.activity_doubleteacher_week_details;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // All four extras default to 0 when they are missing.
        year = getIntent().getIntExtra("year", 0);
        month = getIntent().getIntExtra("month", 0);
        week = getIntent().getIntExtra("week", 0);
        level = getIntent().getIntExtra("level", 0);
        findViewById(R.id.rl_back).setOnClickListener(this);
        tv_week = findViewById(R.id.tv_week);
        tv_class_name = findViewById(R.id.class_name);
        tabLayout = findViewById(R.id.dt_week_tablayout);
        mRecyclerview = findViewById(R.id.recyclerview);
        iv_no_class = findViewById(R.id.iv_no_class);

        // Month 3 and week 2 give "…年3月 第2周", with the year in front.
        tv_week.setText(year + "年" + month + "月 第" + week + "周");
        mRecyclerview.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter starts with no data; showDay fills it per day.
        mAdapter = new DoubleTeacherWeekDetailsAdapter(R.layout.item_doubleteacher_recycler_no_coll, null);
        // The adapter passes a tapped video's id here instead of starting playback itself, so
        // every play goes through checkIn.
        mAdapter.initIsPay(new DoubleTeacherWeekDetailsAdapter.IsPay() {
            @Override
            public void onIsPay(int videoId) {
                checkIn(videoId);
            }
        });
        mRecyclerview.setAdapter(mAdapter);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Registered before any data arrives, so the tabs added in the response trigger showDay.
        tabLayout.addOnTabSelectedListener(this);
    }

    @Override
    public void initData() {
        // The API-IDENTITY header is always "1", while the identity parameter carries level. type
        // comes from SPUtils and defaults to 1.
        OkGo.<LzyResponse<DTWeekDetailsBean>>post(HttpConstant.DTWeekDetails)
                .tag(this)
                .headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + "")
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .headers("API-IDENTITY", "1")
                .params("year", year)
                .params("month", month)
                .params("week", week)
                .params("type", SPUtils.getInt("type", 1))
                .params("identity", level)
                .execute(new DialogCallback<LzyResponse<DTWeekDetailsBean>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<DTWeekDetailsBean>> response) {
                        mWeekDetails = response.body().data;
                        tv_class_name.setText(mWeekDetails.getClass_name());
                        // Clears any earlier tabs so that reloading does not duplicate days.
                        tabLayout.removeAllTabs();
                        for (DTWeekDetailsBean.DayListBean dayList : mWeekDetails.getDay_list()) {
                            // Adding the first tab to the empty layout selects it, which calls
                            // showDay(0) through onTabSelected.
                            tabLayout.addTab(tabLayout.newTab().setText(dayList.getDay().getDay_name()));
                        }
                        // With no days no tab is ever selected, so this explicit call is what
                        // shows the no-class image.
                        if (mWeekDetails.getDay_list().isEmpty()) {
                            showDay(-1);
                        }
                    }
                });
    }

    /**
     * 显示某一天的视频，没有视频时显示"此班无课"
     */
    private void showDay(int position) {
        // Checking position < 0 first short-circuits before get, so -1 never indexes the list. A
        // null or empty video list is treated the same as no day.
        if (position < 0 || mWeekDetails.getDay_list().get(position).getVideo_list() == null
                || mWeekDetails.getDay_list().get(position).getVideo_list().isEmpty()) {
            iv_no_class.setVisibility(View.VISIBLE);
            mRecyclerview.setVisibility(View.GONE);
            // Clears the previous day's videos so they do not remain behind the no-class image.
            mAdapter.setNewData(null);
        } else {
            iv_no_class.setVisibility(View.GONE);
            mRecyclerview.setVisibility(View.VISIBLE);
            mAdapter.setNewData(mWeekDetails.getDay_list().get(position).getVideo_list());
        }
    }

    /**
     * 老师身份需在园所内观看；家长直接观看
     */
    private void checkIn(final int videoId) {
        // Levels below 1 play immediately, with no location or purchase check.
        if (level < 1) {
            playVideo(videoId);
            return;
        }
        OkGo.<LzyResponse<CheckIsInBean>>post(HttpConstant.isIn)
                .tag(this)
                .headers("API-MEMBER-ID", LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id() + "")
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("identity", level)
                .params("position", SPUtils.getString("LONGITUDE", "0") + "," + SPUtils.getString("LATITUDE", "0"))
                .execute(new DialogCallback<LzyResponse<CheckIsInBean>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<CheckIsInBean>> response) {
                        int isIn = response.body().data.getIsIn();
                        // 0 plays the video. 1 shows "购买后才能观看视频", and any other value shows
                        // "请在园所内观看"; for example, 2 gives the in-kindergarten message.
                        if (isIn == 0) {
                            playVideo(videoId);
                        } else {
                            BabyRecordType2 babyRecordType2 = new BabyRecordType2();
                            babyRecordType2.setText(isIn == 1 ? "购买后才能观看视频" : "请在园所内观看");
                            babyRecordType2.show(getSupportFragmentManager(), "");
                        }
                    }
                });
    }

    private void playVideo(int videoId) {
        Intent intent = new Intent(this, DoubleTeacherVideoPlayActivity.class);
        intent.putExtra("videoId", videoId);
        // Tells the player which screen launched it, along with the video id and the same identity
        // level.
        intent.putExtra("source", "DoubleTeacherWeekActivity");
        intent.putExtra("level", level);
        startActivity(intent);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab positions match indexes in getDay_list, because tabs are added in list order.
        showDay(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_back) {
            finish();
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only cancels the tagged requests; this screen does not register with EventBus.
        OkGo.getInstance().cancelTag(this);
    }
}
