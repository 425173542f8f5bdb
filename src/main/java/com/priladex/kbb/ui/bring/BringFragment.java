/*
 * Shows a parenting menu of six entries, each opening its own activity. After the views are bound,
 * bindView adds the status view, makes the status bar transparent on newer devices and registers
 * this fragment as the click listener for every entry. onClick throttles taps with one shared
 * timestamp, so a tap on any entry blocks taps on all entries for the next second. getInstance
 * keeps one fragment in a static field until that fragment is destroyed.
 */
package com.priladex.kbb.ui.bring;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseFragment;
import com.priladex.kbb.ui.baby.activity.ExcellentSchoolGardenActivity;
import com.priladex.kbb.ui.bring.activity.BabyListenActivity;
import com.priladex.kbb.ui.bring.activity.FoodActivity;
import com.priladex.kbb.ui.bring.activity.KbbDiaryActivity;
import com.priladex.kbb.ui.bring.activity.KindergartenActivity;
import com.priladex.kbb.ui.bring.activity.RecommendActivity;

import java.util.Calendar;

/**
 * 育儿
 */

public class BringFragment extends BaseFragment implements View.OnClickListener {

    /**
     * One shared instance lives in a static field until it is destroyed, and keeps its
     * lastClickTime across uses.
     */
    private static BringFragment instance;
    /**
     * Bound by BringFragment_ViewBinding and handed to addStatusView in bindView.
     */
    @BindView(R.id.fragment_container)
    protected RelativeLayout statusView;
    /**
     * Starts at 0, so the first tap always passes the check, because the current epoch time in
     * milliseconds is far above 1000.
     */
    private long lastClickTime = 0;
    /**
     * Throttle window in milliseconds. The check uses a strict greater-than, so a tap exactly 1000
     * ms after the last accepted one is still ignored.
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Holds the time of the latest tap and is only read inside onClick.
     */
    private long currentTime;

    /**
     * Created on the first call. Later calls return the same object until onDestroy clears the
     * field.
     */
    public static BringFragment getInstance(){
        if (instance == null) {
            instance = new BringFragment();
        }
        return instance;
    }
    /**
     * These six entry rows are assigned by the binding class and are null until it runs.
     */
    @BindView(R.id.ll_my_kinder)
    LinearLayout ll_my_kinder;
    @BindView(R.id.ll_my_recommend)
    LinearLayout ll_my_recommend;
    @BindView(R.id.ll_my_food)
    LinearLayout ll_my_food;
    @BindView(R.id.ll_my_baby_listen)
    LinearLayout ll_my_baby_listen;
    @BindView(R.id.ll_encyclopedia)
    LinearLayout ll_encyclopedia;
    @BindView(R.id.ll_diary)
    LinearLayout ll_diary;
    @Override
    public void bindView(View v, Bundle savedInstanceState) {

        addStatusView(statusView);
        //修改沉浸式状态栏颜色
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // Listeners are set here, after binding, because the row fields are still null before
        // then.
        setListener();

    }

    private void setListener() {
        ll_my_kinder.setOnClickListener(this);
        ll_my_recommend.setOnClickListener(this);
        ll_my_food.setOnClickListener(this);
        ll_my_baby_listen.setOnClickListener(this);
        ll_encyclopedia.setOnClickListener(this);
        ll_diary.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getContentLayout() {
        return R.layout.frag_bring;
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void onRetry() {

    }

    /**
     * Example: the last accepted tap was at 4500 and a tap comes at 5000. The gap is 500, which is
     * not above 1000, so it is ignored and lastClickTime stays 4500. A tap at 5600 (gap 1100) then
     * opens its screen and sets lastClickTime to 5600.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_my_kinder://我的幼儿园
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    startActivity(new Intent(getActivity(),KindergartenActivity.class));
                }
                break;
            case R.id.ll_my_recommend://自选推荐
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    startActivity(new Intent(getActivity(),RecommendActivity.class));
                }
                break;
            case R.id.ll_my_food://本周食谱
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    startActivity(new Intent(getActivity(),FoodActivity.class));
                }
                break;
            case R.id.ll_my_baby_listen://宝宝听
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    startActivity(new Intent(getActivity(),BabyListenActivity.class));
                }
                break;
            case R.id.ll_encyclopedia://大家学园
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    startActivity(new Intent(getActivity(), ExcellentSchoolGardenActivity.class));
                }
                break;
            case R.id.ll_diary://幼小衔接
                currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    startActivity(new Intent(getActivity(),KbbDiaryActivity.class));
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The field is cleared only if it points to this fragment, so destroying a second instance
        // does not drop the one getInstance returns.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
