/*
 * Shows one month of homework weeks as a horizontal list, with a side drawer listing homework
 * years, both filled from two POST requests. initData calls getWeek. On success getWeek fills the
 * class name, year label and week list, takes years and month from the reply, and then chains
 * getHomeworkYear. getHomeworkYear reverses the returned list and builds the drawer adapter from
 * it. The drawer's year arrows step years and repeat getHomeworkYear. Tapping a week opens one of
 * two week screens, chosen by the "ass" extra. Every request is tagged with the activity, so
 * onDestroy cancels any that are still pending.
 */
package com.priladex.kbb.ui.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.priladex.kbb.R;
import com.priladex.kbb.base.BaseActivity;
import com.priladex.kbb.callback.DialogCallback;
import com.priladex.kbb.model.LzyResponse;
import com.priladex.kbb.ui.doubleteacher.main.activity.DoubleTeacherWeekActivity;
import com.priladex.kbb.ui.my.adapter.CheckPastMenuHomeworkAdapter;
import com.priladex.kbb.ui.my.adapter.HomeworkWeekAdapter;
import com.priladex.kbb.ui.my.bean.HomeworkMonthBean;
import com.priladex.kbb.ui.my.bean.HomeworkYearsBean;
import com.priladex.kbb.utils.LoginUserInfoUtil;
import com.priladex.kbb.utils.SPUtils;
import com.priladex.kbb.widget.WrapContentLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CheckPastHomeWorkActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.check_past_date_homework_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.check_past_homework_year_month)
    TextView yearsMonthView;
    @BindView(R.id.check_past_homework_recycler)
    RecyclerView weekRecycler;
    @BindView(R.id.check_past_homework_class_name)
    TextView classView;
    @BindView(R.id.check_past_right_homework_title)
    TextView yearsView;
    @BindView(R.id.check_past_homework_drawerlayout)
    DrawerLayout drawerLayout;
    CheckPastMenuHomeworkAdapter adapter;
    HomeworkWeekAdapter weekAdapter;
    List<HomeworkYearsBean> yearsDatas;
    List<HomeworkYearsBean.WeekListBean> weekDatas;
    @BindView(R.id.check_past_homework_title)
    TextView check_past_homework_title;
    @BindView(R.id.tv_ass_name)
    TextView tv_ass_name;
    /**
     * Holds this start value only until getWeek succeeds and replaces it with the parsed year from
     * the reply. The drawer arrows then move it up or down by one.
     */
    private int years = 2019;
    private String user_id;
    private int month = 1;
    /**
     * Read from the "ass" extra. It chooses the title and is passed to both adapters.
     */
    private int ass;
    /**
     * Read from the same "ass" extra as ass, but used only to choose where a week tap leads. Value
     * 1 and value 2 each lead to their own screen. The default 0 makes week taps do nothing.
     */
    private int mType;

    @Override
    public int getContentLayout() {
        return R.layout.activity_check_past_homework;
    }

    @Override
    public void initData() {
        // This is null when the intent carries no "user_id". Both requests then remove the param
        // again.
        user_id = getIntent().getStringExtra("user_id");
        mType  = getIntent().getIntExtra("ass", 0);
        getWeek();
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        ass = getIntent().getIntExtra("ass", 0);
        // Only 1 and 2 set a title. For any other value the title text from the layout stays.
        if(ass == 1){
            check_past_homework_title.setText("过往作业");
        } else if(ass == 2){
            check_past_homework_title.setText("我的作业");
        }
        initDrawer();
        initRecycler();
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void showError(String errorMsg) {

    }

    private void initRecyclerYMW(List<HomeworkYearsBean> list) {
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // A new adapter is built on every successful year fetch and replaces the previous one.
        adapter = new CheckPastMenuHomeworkAdapter(R.layout.item_check_past_homework_menu, list, ass);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    private void initRecycler() {
        weekRecycler.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Starts with no data. getWeek fills it later through setNewData.
        weekAdapter = new HomeworkWeekAdapter(R.layout.item_homework_week, null);
        weekAdapter.setOnItemClickListener(this);
        weekRecycler.setAdapter(weekAdapter);
        weekAdapter.setType(ass);
    }

    private void initDrawer() {
        // Locked closed, so a swipe cannot open the drawer. The time button still opens it in code
        // through openDrawer.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @OnClick({R.id.check_past_homework_back, R.id.check_past_homework_time, R.id.homework_menu_close, R.id.homework_years_left, R.id.homework_years_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.check_past_homework_back:
                finish();
                break;
            case R.id.check_past_homework_time:
                drawerLayout.openDrawer(Gravity.RIGHT);
                break;
            case R.id.homework_years_right:
                // For example, years 2020 becomes 2021 and the year list is requested again. The
                // year label changes only when that request succeeds.
                years = years + 1;
                getHomeworkYear();
                break;
            case R.id.homework_years_left:
                years = years - 1;
                getHomeworkYear();
                break;
            case R.id.homework_menu_close:
                drawerLayout.closeDrawers();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is ignored. Every child tap opens the same activity with no extras.
        startActivity(new Intent(this, DoubleTeacherWeekActivity.class));
        drawerLayout.closeDrawers();
    }

    private void getHomeworkYear() {
        // Both header values are read from the logged-in user info, so a login must exist before
        // this runs. The "type" param comes from the preference "homework_type", which defaults to
        // "1". The years field is not sent in this request.
        OkGo.<LzyResponse<List<HomeworkYearsBean>>>post("https://java.api.app.example/doubleTeacher/getWorkYear")
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("type", SPUtils.getString("homework_type", "1"))
                .params("user_id", user_id)
                // drop user_id again when no user was passed in
                .removeParam(user_id == null ? "user_id" : "")
                .params("identity", 0)
                .execute(new DialogCallback<LzyResponse<List<HomeworkYearsBean>>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<HomeworkYearsBean>>> response) {
                        // The label shows years as it stands when the reply arrives.
                        yearsView.setText(years + "");
                        yearsDatas = response.body().data;
                        weekDatas = new ArrayList<>();
                        // The list is reversed in place, so yearsDatas also ends up reversed. A
                        // reply of a, b, c shows in the drawer as c, b, a.
                        Collections.reverse(yearsDatas);
                        initRecyclerYMW(yearsDatas);
                    }

                    @Override
                    public void onError(Response<LzyResponse<List<HomeworkYearsBean>>> response) {
                        super.onError(response);
                        Toast.makeText(CheckPastHomeWorkActivity.this, "失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Holds the last successful reply from getWeek. onItemClick reads the year, month and week
     * names from it, so week taps rely on getWeek having succeeded.
     */
    HomeworkMonthBean monthData;

    private void getWeek() {
        OkGo.<LzyResponse<HomeworkMonthBean>>post("https://java.api.app.example/user/listMonth")
                .tag(this)
                .headers("API-MEMBER-ID", "" + LoginUserInfoUtil.getLoginUserInfoBean().getMember().getUser_id())
                .headers("API-TOKEN", LoginUserInfoUtil.getLoginUserInfoBean().getToken().getToken())
                .params("type", SPUtils.getString("homework_type", "1"))
                .params("identity", 0)
                .params("user_id", user_id)
                // drop user_id again when no user was passed in
                .removeParam(user_id == null ? "user_id" : "")
                .execute(new DialogCallback<LzyResponse<HomeworkMonthBean>>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse<HomeworkMonthBean>> response) {
                        monthData = response.body().data;
                        classView.setText(monthData.getClass_name());
                        yearsView.setText(monthData.getYear());
                        weekAdapter.setNewData(monthData.getWeek_list());
                        // For example, year "2019" and month "9" show as "2019.9".
                        yearsMonthView.setText(monthData.getYear() + "." + monthData.getMonth());
                        // parseInt throws NumberFormatException if the reply's year or month is
                        // not a plain integer string.
                        years = Integer.parseInt(monthData.getYear());
                        month = Integer.parseInt(monthData.getMonth());
                        // The year list is requested only after the month data is in place, so the
                        // drawer's first load follows the reply's year.
                        getHomeworkYear();
                    }

                    @Override
                    public void onError(Response<LzyResponse<HomeworkMonthBean>> response) {
                        super.onError(response);
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Weeks whose begin is 0 are ignored. Taps on them open nothing.
        if (weekAdapter.getData().get(position).getBegin() == 0)
            return;
        if (mType == 1) {
            Intent intent = new Intent(this, DTAssignmentPassByWeekActivity.class);
            intent.putExtra("year", monthData.getYear());
            intent.putExtra("month", monthData.getMonth());
            // The week name is turned into a String by concatenating it with "".
            intent.putExtra("week", "" + monthData.getWeek_list().get(position).getWeek_name());
            startActivity(intent);
        } else if (mType == 2) {
            Intent intent = new Intent(this, DTAssignmentMyWeekActivity.class);
            intent.putExtra("year", monthData.getYear());
            intent.putExtra("month", monthData.getMonth());
            intent.putExtra("week", "" + monthData.getWeek_list().get(position).getWeek_name());
            startActivity(intent);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the drawer when the screen is left, so it is shut when the user comes back.
        drawerLayout.closeDrawers();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests tagged with this activity, so their callbacks do not update views after
        // destroy.
        OkGo.getInstance().cancelTag(this);
    }
}
